package com.midero.live.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.FragmentImageViewerBinding;
import cn.valnevel.saas.midero9.read.EventEmitter;

import com.midero.live.adapter.ViewPagerAdapter;
import com.midero.mybase.DataBindingBaseFragment;
import com.midero.tools.GsonUtils;

import java.util.List;

/**
 * Pages through images given as JSON in the "images" argument, starting at "currentIndex". The
 * counter text tracks the page shown.
 */
public class ImageViewerFragment extends DataBindingBaseFragment<FragmentImageViewerBinding> implements ViewPager.OnPageChangeListener, View.OnClickListener {

   private int mPosition;
    /**
     * Element type for parsing "images"; each array entry must be an object with a content field.
     */
    public static class ImageDate{
        private String content;

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
    private ViewPagerAdapter mAdapter;
    private List<ImageDate> imgList;

    @Override
    protected void init() {
        String images = getArguments().getString("images");

        imgList = GsonUtils.jsonToList(images,ImageDate.class);
        // The index is 0-based, while the counter is 1-based, e.g. index 2 of 5 images shows
        // "3/5".
        mPosition = getArguments().getInt("currentIndex",0);
        initView();

    }

    /**
     * The bundle is used as given; it must hold "images", while "currentIndex" is optional.
     */
    public static ImageViewerFragment getSupportFragment(Bundle bundle){
        ImageViewerFragment fragment = new ImageViewerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }




    private void initView() {
        binding.backIv.setOnClickListener(this);
        binding.viewPager.addOnPageChangeListener(this);
        mAdapter = new ViewPagerAdapter(getContext(),imgList);
        // The adapter has to be attached before setCurrentItem can jump to mPosition. The counter
        // is written here because otherwise only page selection updates it.
        binding.viewPager.setAdapter(mAdapter);
        binding.positionTv.setText((mPosition + 1) + "/"+ imgList.size());
        binding.viewPager.setCurrentItem(mPosition);
    }

    private void setPosition() {
        binding.positionTv.setText((mPosition + 1) + "/"+ imgList.size());
        binding.viewPager.setCurrentItem(mPosition);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {

        // Keeps mPosition in step with the page the user swiped to.
        mPosition = position;
        binding.positionTv.setText((position + 1) + "/"+ imgList.size());
    }

    /**
     * This method is invoked when the current page scrolls, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.back_iv:
                // Back only sends "imageViewBack" to the React Native side; this fragment does not
                // close itself here.
                EventEmitter.sendEventToRn("imageViewBack","退出吧乖");
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_image_viewer;
    }
}
