/*
 * Shows the chosen textbook's cover, version and details above a list of its units, with each unit
 * followed by its sections. onCreate registers for events and requests the default book with tag
 * 22. That response, or a SelectBookEvent posted by SwitchBookActivity, stores the grade and
 * volume names and calls initBook. initBook fills the header, loads the cover and requests the
 * sections with tag 41. The tag 41 response is flattened into BookInfo header items, each followed
 * by its SectionListBean rows, for the adapter. The stored names go to SwitchBookActivity when the
 * title bar's right icon is tapped.
 */
package com.midero.tools.gamestyle.kousuan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.entity.Book;
import com.midero.base.entity.BookInfo;
import com.midero.base.entity.BookListWrap;
import com.midero.base.event.SelectBookEvent;
import com.midero.base.utils.HttpUtils;
import com.midero.base.utils.MyHttpRequestCallBack;
import com.midero.read.RadioFM.entity.SectionListBean;
import com.midero.tools.gamestyle.switchbook.SwitchBookActivity;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_kousuan_main)
public class KouSuanActivity extends BaseActivity {

  @ViewInject(R.id.tv_book_version)
  TextView tvBookVersion;
  @ViewInject(R.id.tv_book_other_info)
  TextView tvBookInfo;
  @ViewInject(R.id.iv_book_face)
  ImageView ivBookFace;
  @ViewInject(R.id.cousuan_recycler_view)
  RecyclerView recycler;
  @ViewInject(R.id.title_bar)
  TitleBar titleBar;

  /**
   * Replaced in onCreate by the intent's "toolType" extra, which is null when the extra is
   * missing; it is sent as toolType with every request here.
   */
  String toolType = "oral";
  /**
   * Empty until a book is loaded; SwitchBookActivity treats an empty name as "select the first
   * grade and volume".
   */
  String gradeName = "";
  String volumeName = "";

  MultiTypeAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolType = getIntent().getStringExtra("toolType");
    // Each item class is mapped to its binder before any items are set, so BookInfo entries render
    // as unit headers and SectionListBean entries as clickable section rows.
    adapter = new MultiTypeAdapter();
    adapter.register(BookInfo.class, new HeaderItemViewBinder());
    adapter.register(SectionListBean.class, new UnitItemViewBinder());
    // Registered before any book can be chosen so that the SelectBookEvent posted from
    // SwitchBookActivity reaches onEventMainThread; paired with the unregister in onDestroy.
    EventBus.getDefault().register(this);
    getAnswerRuler("oral");
    setupRecycler();
    // The default book is requested only after the adapter is attached, so the tag 41 response
    // that follows always finds the recycler ready.
    getDefaultSelectBook();
  }

  protected void setupRecycler() {
    titleBar.setRightIcon(getResources().getDrawable(R.mipmap.ic_switch));
    titleBar.setOnTitleBarListener(new OnTitleBarListener() {
      @Override
      public void onLeftClick(View v) {
        KouSuanActivity.this.finish();
      }

      @Override
      public void onTitleClick(View v) {

      }

      @Override
      public void onRightClick(View v) {
        // Passes the current names and tool type so the switch screen can preselect matching grade
        // and volume tabs.
        Intent intent = new Intent(KouSuanActivity.this, SwitchBookActivity.class);
        intent.putExtra("gradeName", gradeName);
        intent.putExtra("volumeName", volumeName);
        intent.putExtra("toolType", toolType);
        startActivity(intent);
      }
    });
    recycler.setNestedScrollingEnabled(false);
    recycler.setBackgroundColor(Color.parseColor("#efefef"));
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recycler.setLayoutManager(linearLayoutManager);
    recycler.setAdapter(adapter);
  }

  @Override
  protected void onDestroy() {
    // Stops event delivery to this activity once it is being destroyed.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Main thread delivery is required because initBook updates views; the event arrives just before
   * SwitchBookActivity finishes.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(SelectBookEvent event) {
    if (event != null && event.getDataBean() != null) {
      gradeName = event.getDataBean().getGradeName();
      volumeName = event.getDataBean().getVolumeName();
      initBook(event.getDataBean());
    }
  }

  private void initBook(Book book) {
    initBookInfo(book);
    getUnitInfo(book.getBookId());
    // The host is prefixed to the image path unconditionally, so a path such as "/covers/a.png"
    // becomes the host followed by "/covers/a.png".
    Glide.with(this).load("https://app.booktools.example" + book.getImgUrl()).into(ivBookFace);
  }

  private void getUnitInfo(int bookId) {
    RequestParams params = HttpUtils.getDefaultRequestParams("https://app.booktools.example/jw/getSection");
    params.addBodyParameter("toolType", toolType);
    params.addBodyParameter("bookId", "" + bookId);
    // The tag 41 makes the response arrive in the second case of onRequestDataFinished.
    HttpUtils.post(params, new MyHttpRequestCallBack(KouSuanActivity.this, 41));
  }

  private void initBookInfo(Book book) {
    tvBookVersion.setText(book.getVersionName());
    // Parts are joined with no separator, so subject "S", grade "G" and volume "V" display as
    // "SGV".
    tvBookInfo.setText(book.getSubjectName() + book.getGradeName() + book.getVolumeName());

  }

  public void getDefaultSelectBook() {
    RequestParams params = HttpUtils.getDefaultRequestParams("https://app.booktools.example/jw/getDefaultBook");
    params.addBodyParameter("toolType", toolType);
    // The tag 22 routes the response to the first case of onRequestDataFinished.
    HttpUtils.post(params, new MyHttpRequestCallBack(KouSuanActivity.this, 22));
  }

  @Override
  public void onRequestDataFinished(boolean isCache, String result, int where, String
          errorMessage) {
    super.onRequestDataFinished(isCache, result, where, errorMessage);
    switch (where) {
      // Keeps the names so that a later tap on the switch icon preselects this book's grade and
      // volume.
      case 22:///默认课本
        Book book = JSON.parseObject(result, Book.class);
        if (book != null) {
          gradeName = book.getGradeName();
          volumeName = book.getVolumeName();
          initBook(book);
        }
        break;
      case 41:///获取单元信息 包括大单元 小单元
        BookListWrap bookListWrap = JSON.parseObject(result, BookListWrap.class);
        if (bookListWrap != null) {
          List<BookInfo> unitArr = bookListWrap.getUnitArr();
          // A null or empty unit list leaves the previously shown items in place.
          if (unitArr != null && unitArr.size() > 0) {
            // Example: unit U1 with sections S1 and S2, then unit U2 with S3, flattens to [U1, S1,
            // S2, U2, S3], so each header sits directly above its own rows.
            Items items = new Items();
            for (BookInfo bookInfo : unitArr) {
              items.add(bookInfo);
              List<SectionListBean> sectionList = bookInfo.getSectionList();
              for (SectionListBean sectionListBean : sectionList) {
                items.add(sectionListBean);
              }
            }
            adapter.setItems(items);
            // Needed because setItems only swaps the backing list and does not refresh the view.
            adapter.notifyDataSetChanged();
          }
        }
        break;
    }
  }
}
