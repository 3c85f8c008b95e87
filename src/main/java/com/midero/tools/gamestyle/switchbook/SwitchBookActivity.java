/*
 * Lets the user pick a textbook by grade and volume, then reports the choice back through
 * EventBus. The steps run as a chain of requests: onCreate requests the grades (tag 51), the grade
 * response requests the volumes (tag 50), and the volume response builds the drop-down menu and
 * runs the first book search (tag 49). Changing a grade or volume tab re-runs the search.
 * selectedGreadId and selectedVolumeId are shared by the lookups, the defaults and search. Tapping
 * a book posts a SelectBookEvent for KouSuanActivity and closes this screen.
 */
package com.midero.tools.gamestyle.switchbook;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.entity.Book;
import com.midero.base.entity.Grade;
import com.midero.base.entity.Volume;
import com.midero.base.event.SelectBookEvent;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.lib_dropdownmenu.DropDownMenu;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_switchbook)
public class SwitchBookActivity extends BaseActivity {

  @ViewInject(R.id.dropDownMenu)
  DropDownMenu mDropDownMenu;

  @ViewInject(R.id.title_bar)
  TitleBar     titleBar;
  /**
   * The order is grade grid first, then volume list, matching the tab texts at indices 0 and 1 of
   * defaultSelectedList.
   */
  private List<View>                 popupViews = new ArrayList<>();
  private ConstellationAdapter       gradeAdapter;
  private ListDropDownAdapter        volumeAdapter;
  List<Grade>                        gradeDataList      = new ArrayList<>();
  List<Volume>                       volumeDataList     = new ArrayList<>();
  List<Book>                         bookDataList       = new ArrayList<>();
  /**
   * Name lists that run parallel by index to gradeDataList and volumeDataList, used as tab and
   * popup texts.
   */
  List<String>                       gradeList          = new ArrayList();
  List<String>                       volumeList         = new ArrayList();
  List<String>                       defaultSelectedList = new ArrayList();
  /**
   * -1 means no match and is sent as "-1" by search; a lookup or server default usually replaces
   * it.
   */
  int                                selectedGreadId        = -1;
  int                                selectedVolumeId       = -1;
  String                             gradeName          = "";
  String                             volumeName         = "";
  private String                     defaultType        = "write";
  RecyclerView                       recyclerView       = null;
  /**
   * Created on the first non-empty book response and reused after that.
   */
  CommonAdapter<Book>                commonAdapter      = null;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.initTitleBar(titleBar);
    gradeName = getIntent().getStringExtra("gradeName");
    volumeName = getIntent().getStringExtra("volumeName");
    defaultType = getIntent().getStringExtra("toolType");
    // Starts the grade, then volume, then book request chain; the menu is built only after both
    // lists arrive non-empty.
    getGrade();
    ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.rl_nav)
            .init();
  }

  /**
   * 初始化DropDownMenu
   */

  private void initDropDownMenu(List<String> gradeDataList, List<String>
          volumeDataList, List<String> defaultSelectedList) {
    //init view
    View resultView = LayoutInflater.from(SwitchBookActivity.this).inflate(R.layout
            .switch_book_recycleview, null);
    // Assigned before the first search, so the book response case always has a non-null
    // recyclerView.
    recyclerView = resultView.findViewById(R.id.switch_recycleView);
    //init popupViews
    ListView volumeView = new ListView(this);
    volumeAdapter = new ListDropDownAdapter(this, volumeDataList);
    // The parameters shadow the fields: the parameters hold the name strings, while
    // this.volumeDataList holds the Volume objects. The index lookup also sets selectedVolumeId
    // when the name matches.
    volumeAdapter.setCheckItem(getVolumeIndexByName(this.volumeDataList, this.volumeName));
    volumeView.setDividerHeight(0);
    volumeView.setAdapter(volumeAdapter);
    View customView = getLayoutInflater().inflate(R.layout.custom_layout, null);
    GridView constellationView = (GridView) customView.findViewById(R.id.constellation);
    gradeAdapter = new ConstellationAdapter(this, gradeDataList);
    gradeAdapter.setCheckItem(getGradeIndexByName(this.gradeDataList, this.gradeName));
    constellationView.setAdapter(gradeAdapter);

    popupViews.add(customView);
    popupViews.add(volumeView);

    //add item click event
    volumeView.setOnItemClickListener((parent, view, position, id) -> {
      volumeAdapter.setCheckItem(position);
      mDropDownMenu.setTabText(volumeDataList.get(position));
      mDropDownMenu.closeMenu();
      selectedVolumeId = getIdByVolumeName(volumeDataList.get(position));
      search(defaultType);
    });

    constellationView.setOnItemClickListener((parent, view, position, id) -> {
      gradeAdapter.setCheckItem(position);
      mDropDownMenu.setTabText(gradeDataList.get(position));
      mDropDownMenu.closeMenu();
      selectedGreadId = getIdByGradeName(gradeDataList.get(position));
      search(defaultType);
    });
    // Binds the tab texts, popups and result content; the tab count comes from
    // defaultSelectedList, which holds two entries.
    mDropDownMenu.setDropDownMenu(defaultSelectedList, popupViews, resultView);
    // The first search uses the ids chosen by the defaults and the name lookups above.
    search(defaultType);
  }

  private void search(String type) {
    RequestParams params = HttpUtils.getDefaultRequestParams("https://app.booktools.example/jw/getBook");
    params.addBodyParameter("gradeId", "" + selectedGreadId);
    params.addBodyParameter("volumeId", "" + selectedVolumeId);
    params.addBodyParameter("toolType", type);
    HttpUtils.post(params, new MyHttpRequestCallBack(SwitchBookActivity.this, 49));
  }

  /**
   * Linear scan in which the last equal name wins on duplicates; returns -1 for an empty name or
   * no match.
   */
  private int getIdByVolumeName(String volumeName) {
    int id = -1;
    if (!TextUtils.isEmpty(volumeName)) {
      for (Volume volume : this.volumeDataList) {
        if (volume.getName().equals(volumeName)) {
          id = volume.getVolumeId();
        }
      }
    }
    return id;
  }

  private int getIdByGradeName(String gradeName) {
    int id = -1;
    if (!TextUtils.isEmpty(gradeName)) {
      for (Grade grade : this.gradeDataList) {
        if (grade.getName().equals(gradeName)) {
          id = grade.getGradeId();
        }
      }
    }
    return id;
  }

  private void getGrade() {
    RequestParams params = HttpUtils.getDefaultRequestParams("https://app.booktools.example/jw/getGrade");
    params.addBodyParameter("toolType", defaultType);
    // The tag 51 routes the response to the grade case of onRequestDataFinished.
    HttpUtils.post(params, new MyHttpRequestCallBack(SwitchBookActivity.this, 51));
  }

  private void getVolume() {
    RequestParams params = HttpUtils.getDefaultRequestParams("https://app.booktools.example/jw/getVolume");
    params.addBodyParameter("toolType", defaultType);
    // The tag 50 routes the response to the volume case.
    HttpUtils.post(params, new MyHttpRequestCallBack(SwitchBookActivity.this, 50));
  }

  /**
   * 根据名称获取索引
   */
  private int getVolumeIndexByName(List<Volume> volumeDataList, String name) {
    // Returns the last matching index, or 0 when nothing matches, so an unknown or null name falls
    // back to the first entry. Example: names ["A", "B"] with name "B" give index 1 and set
    // selectedVolumeId to B's id.
    int index = 0;
    for (int i = 0; i < volumeDataList.size(); i++) {
      Volume volume = volumeDataList.get(i);
      if (volume.getName().equals(name)) {
        index = i;
        selectedVolumeId = volume.getVolumeId();
      }
    }
    return index;
  }

  /**
   * 根据名称获取索引
   */
  private int getGradeIndexByName(List<Grade> gradeDataList, String name) {
    int index = 0;
    for (int i = 0; i < gradeDataList.size(); i++) {
      Grade grade = gradeDataList.get(i);
      if (grade.getName().equals(name)) {
        index = i;
        // Overrides the first-grade default set in the grade response, but only when the name
        // matches.
        selectedGreadId = grade.getGradeId();
      }
    }
    return index;
  }


  @Override
  public void onBackPressed() {
    //退出activity前关闭菜单
    if (mDropDownMenu.isShowing()) {
      mDropDownMenu.closeMenu();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onRequestDataFinished(boolean isCache, String result, int where, String
          errorMessage) {
    super.onRequestDataFinished(isCache, result, where, errorMessage);
    switch (where) {
      case 51:///年级
        gradeDataList = JSON.parseArray(result, Grade.class);
        if (gradeDataList != null && gradeDataList.size() > 0) {
          for (Grade grade : gradeDataList) {
            gradeList.add(grade.getName());
          }
          // The default is the first grade; the volume step replaces it when the passed grade name
          // is found.
          selectedGreadId = gradeDataList.get(0).getGradeId();
          // Volumes are requested only after a non-empty grade list arrives, so gradeList is
          // filled when the volume case runs.
          getVolume();
        }
        break;
      case 50:///学期
        volumeDataList = JSON.parseArray(result, Volume.class);
        if (volumeDataList != null && volumeDataList.size() > 0) {
          for (Volume volume : volumeDataList) {
            volumeList.add(volume.getName());
          }
          if (volumeDataList.size() > 0) {
            selectedVolumeId = volumeDataList.get(0).getVolumeId();
            // Both names must be non-empty to use them. Example: gradeName matching the third
            // grade gives index 2, so tab 0 shows gradeList.get(2) and selectedGreadId becomes
            // that grade's id.
            if (!TextUtils.isEmpty(this.gradeName) && !TextUtils.isEmpty(this
                    .volumeName)) {
              defaultSelectedList.add(0, gradeList.get(getGradeIndexByName
                      (gradeDataList, gradeName)));//按添加顺序
              defaultSelectedList.add(1, volumeList.get(getVolumeIndexByName(volumeDataList,
                      volumeName)));//按添加顺序
            } else {
              // Fallback tabs match the first-entry ids already set for grade and volume.
              defaultSelectedList.add(0, gradeList.get(0));//默认选中第一
              defaultSelectedList.add(1, volumeList.get(0));//默认选中第一
            }
            initDropDownMenu(gradeList, volumeList, defaultSelectedList);
          }
        }
        break;
      case 49:///书籍列表
        // Cleared first so that an empty or unparseable response leaves no stale books.
        bookDataList.clear();
        List<Book> bookList = JSON.parseArray(result, Book.class);
        if (bookList != null && bookList.size() > 0) {
          bookDataList.addAll(bookList);
          // The adapter holds bookDataList itself, so the list is changed in place and only a
          // refresh is needed; replacing the list object would detach it.
          if (commonAdapter != null) {///已经有了
            commonAdapter.notifyDataSetChanged();///更新数据
          } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(SwitchBookActivity.this));
            commonAdapter = new CommonAdapter<Book>(SwitchBookActivity.this, R.layout
                    .item_book, bookDataList) {
              @Override
              protected void convert(ViewHolder holder, Book dataBean, int position) {
                holder.setText(R.id.tv_book_type, dataBean.getVersionName());
                holder.setText(R.id.tv_book_grade, dataBean.getGradeName());
                holder.setText(R.id.tv_book_ce, dataBean.getVolumeName());
                holder.setText(R.id.tv_baifenbi, dataBean.getLearningProcess());
                int process = 0;
                try {
                  if (!TextUtils.isEmpty(dataBean.getLearningProcess())) {
                    // The last character is dropped before parsing, so "75%" becomes 75. Input
                    // such as "%" or "abc" throws NumberFormatException, which is caught, and the
                    // bar then stays at 0.
                    process = Integer.parseInt(dataBean.getLearningProcess().substring(0, dataBean.getLearningProcess().length() - 1));
                  }
                } catch (NumberFormatException e) {
                  e.printStackTrace();
                }
                holder.setProgress(R.id.progressBar_learn_progress, process);
                holder.setText(R.id.tv_book_kemu, dataBean.getSubjectName());
                ImageView imageView = holder.getView(R.id.iv_book);
                String imgUrl = dataBean.getImgUrl();
                // Only server-relative paths get the host prefix, so "/img/a.png" becomes the host
                // followed by "/img/a.png". Paths starting with "//" and full URLs load unchanged.
                if (imgUrl != null && imgUrl.startsWith("/") && !imgUrl.startsWith("//")) {
                  imgUrl = "https://app.booktools.example" + imgUrl;
                }
                // The application context ties the image load to the app's lifetime rather than to
                // this activity.
                Glide.with(getApplicationContext()).load(imgUrl).into(imageView);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // Received by KouSuanActivity's main-thread subscriber, which loads the chosen
                    // book after this screen finishes.
                    EventBus.getDefault().post(new SelectBookEvent(dataBean));
                    finish();
                  }
                });
              }
            };
            recyclerView.setAdapter(commonAdapter);
          }

        } else {
          // The list was cleared above, so an empty result shows no books once the adapter
          // refreshes.
          if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();///更新数据
          }
        }
        break;
    }
  }

}
