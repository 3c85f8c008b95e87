/*
 * Lets the user drill down from province to city to area in a three-tab AddressSelector, using
 * JSON files in assets. Provinces are loaded once from province.json. Picking a province on tab 0
 * loads its cities from city.json, and picking a city on tab 1 loads its areas from one of eight
 * area files. Picking an area on tab 2 returns all three picks and their joined names to the
 * caller. The chosen province and city, and the city and area lists, are kept in fields so that
 * switching tabs can restore each tab's list.
 */
package com.midero.address;

import android.content.Intent;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivitySelectCityBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.midero.mybase.DataBindingBaseActivity;
import com.mic.adressselectorlib.AddressSelector;
import com.mic.adressselectorlib.CityInterface;
import com.mic.adressselectorlib.OnItemClickListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择地区
 */
public class SelectCityActivity extends DataBindingBaseActivity<ActivitySelectCityBinding> {
    /**
     * These are set by getData as the user picks. The tab 2 result reads both, so they are filled
     * before an area can be clicked.
     */
    AddressBean city, province;
    ArrayList<AddressBean> cityList, provinceList, areaList;

    @Override
    protected void init() {
        binding.address.setTabAmount(3);
        String json = getFromAssets("province.json");
        Gson gson = new Gson();
        provinceList = gson.fromJson(json, new TypeToken<ArrayList<AddressBean>>() {}.getType());
        ImmersionBar.with(this).statusBarView(R.id.v_nav).statusBarDarkFont(true).init();
        binding.address.setCities(provinceList);
        binding.address.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector,CityInterface bean,int tabPosition){
                // Tab 2 is the last level. The extras carry the area id, the three beans and the
                // three names joined with no separator.
                if (tabPosition == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("id", bean.getCityId());
                    intent.putExtra("province", province);
                    intent.putExtra("city", city);
                    intent.putExtra("area", (AddressBean) bean);
                    intent.putExtra("text", province.getCityName() + city.getCityName() + bean.getCityName());
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                getData(tabPosition, bean);
            }
        });
        binding.address.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector,AddressSelector.Tab tab){
                int position = tab.getIndex();
                // Shows again the list loaded for the selected tab. cityList and areaList stay
                // null until their parent has been picked.
                switch (position) {
                    case 0:
                        selector.setCities(provinceList);
                        break;
                    case 1:
                        selector.setCities(cityList);
                        break;
                    case 2:
                        selector.setCities(areaList);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector,AddressSelector.Tab tab){

            }
        });
    }

    /**
     * Loads the children of the clicked item and shows them. Each asset file is a JSON object
     * keyed by parent id, whose value is an array of objects with name and id; each of these
     * becomes a new AddressBean. A tab 0 click stores the province and the city list; any other
     * click stores the city and the area list.
     */
    private void getData(int tabPosition, CityInterface bean) {
        String json = null;
        if (tabPosition == 0) {
            json = getFromAssets("city.json");
        } else {
            // areas are split over several asset files by city id range
            Long id = Long.valueOf(bean.getCityId());
            String fileName;
            // The ranges are checked in ascending order, so the first upper bound above the id
            // picks the file. An id of 300000 fails the first two tests and lands in area3.json,
            // and ids of 620300 or more fall through to area8.json.
            if (id < 150200) {
                fileName = "area1.json";
            } else if (id < 231100) {
                fileName = "area2.json";
            } else if (id < 341800) {
                fileName = "area3.json";
            } else if (id < 411200) {
                fileName = "area4.json";
            } else if (id < 440800) {
                fileName = "area5.json";
            } else if (id < 520400) {
                fileName = "area6.json";
            } else if (id < 620300) {
                fileName = "area7.json";
            } else {
                fileName = "area8.json";
            }
            json = getFromAssets(fileName);
        }
        try {
            JSONObject ob = new JSONObject(json);
            // A parent id missing from the file throws JSONException, which is only printed, so
            // the shown list and the stored picks stay unchanged.
            JSONArray array = ob.getJSONArray(bean.getCityId());
            ArrayList<AddressBean> data = new ArrayList<>();
            for(int i = 0; i<array.length(); i++){
                JSONObject jb = array.getJSONObject(i);
                AddressBean a = new AddressBean(jb.getString("name"),jb.getString("id"));
                data.add(a);
            }
            binding.address.setCities(data);
            if (tabPosition == 0) {
                province = (AddressBean) bean;
                cityList = data;
            } else {
                city = (AddressBean) bean;
                areaList = data;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 读取文件
     */
    public String getFromAssets(String fileName) {
        // Reads the whole asset into one string, with the lines joined without line breaks. Any
        // error is printed and null is returned.
        try (InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null)
                Result += line;
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_city;
    }
}
