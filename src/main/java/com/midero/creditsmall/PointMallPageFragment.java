/*
 * Creates a fragment from one goods type's item list, stored as a Serializable in its arguments
 * under the key "goods". onCreateView builds a RecyclerView in code with two columns, a small gap
 * per cell, and CreditsMallListAdapter over the items. Keeping the list in arguments lets it come
 * back when the system re-creates the fragment.
 */
package com.midero.creditsmall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * One goods type of the credits mall: its goods in a two-column grid.
 */
public class PointMallPageFragment extends Fragment {

    public static PointMallPageFragment getInstance(ArrayList<CreditMallWrap.MallTypeListBean.PointMallListBean> goods) {
        PointMallPageFragment fragment = new PointMallPageFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreateView.
        args.putSerializable("goods", goods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        ArrayList<CreditMallWrap.MallTypeListBean.PointMallListBean> goods =
                (ArrayList<CreditMallWrap.MallTypeListBean.PointMallListBean>) getArguments().getSerializable("goods");
        // A null list becomes an empty one, so the adapter always gets a list.
        list.setAdapter(new CreditsMallListAdapter(goods == null ? new ArrayList<>() : goods));
        return list;
    }
}
