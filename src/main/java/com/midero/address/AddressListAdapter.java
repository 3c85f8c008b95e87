/*
 * Binds each AddressBean to an item row and turns clicks into navigation. The edit icon carries
 * its row's bean as a tag, so onClick can open EditAddressActivity for that bean through the host
 * activity, whose onActivityResult then reloads the list.
 */
package com.midero.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ItemAddressBinding;

import com.midero.live.bean.AddressBean;
import com.midero.mybase.BaseAdapter;
import com.midero.mybase.BaseHolder;

import java.util.List;

public class AddressListAdapter extends BaseAdapter<AddressBean,BaseHolder<ItemAddressBinding>>{
	Activity activity;
	public AddressListAdapter(List<AddressBean> data,Activity activity){
		super(data);
		this.activity = activity;
	}
	@Override
	protected void onBindViewHolder(BaseHolder<ItemAddressBinding> viewHolder,int position,AddressBean bean){
		viewHolder.binding.setModel(bean);
		// The parts are joined with no separator: province "A", city "B", district "C" and street
		// "D" show as "ABCD".
		viewHolder.binding.address.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getStreet());
		// Only a defaultSetting of 1 shows the default badge; any other value hides it.
		viewHolder.binding.defaultAddress.setVisibility(bean.getDefaultSetting()==1?View.VISIBLE:View.GONE);
		viewHolder.binding.ivEdit.setTag(bean);
		viewHolder.binding.ivEdit.setOnClickListener(this);
	}

	@Override
	public int getLayout(int viewType){
		return R.layout.item_address;
	}

	@Override
	public void onClick(View v){
		if(v.getId() == R.id.iv_edit){
			Intent intent = new Intent(v.getContext(),EditAddressActivity.class);
			intent.putExtra("bean",(AddressBean)v.getTag());
			activity.startActivityForResult(intent,1);
		}else{
			// Any other view sent to this listener returns its tagged bean as the "data" extra
			// with RESULT_OK and closes the host.
			Intent intent = new Intent();
			intent.putExtra("data",(AddressBean)v.getTag());
			activity.setResult(Activity.RESULT_OK,intent);
			activity.finish();
		}

	}
}
