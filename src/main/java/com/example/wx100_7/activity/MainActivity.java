/*
 * Hosts four page views in a ViewPager, with a tab bar of four tabs that each have a label and an
 * indicator. initView builds the pages, each given this activity, and installs the adapter. A tap
 * on a tab moves the pager, and onPageSelected then restyles the labels and shows only the
 * selected indicator. onActivityResult routes camera and gallery results to the second page.
 * clientApi repeats the login screen's background update check.
 */
package com.example.wx100_7.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.wx100_7.R;
import com.example.wx100_7.adapter.ViewPagerAdapter;
import com.example.wx100_7.tools.RxPhotoTool;
import com.example.wx100_7.update.UpdateActivity;
import com.example.wx100_7.update.UpdateBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MainActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index i in this list is page i. It matches tabs, tv_tabs and tabs_indicator at the same
     * index.
     */
    private List<View> views = new ArrayList<>();
    @BindViews({R.id.tab1_indicator, R.id.tab2_indicator, R.id.tab3_indicator, R.id.tab4_indicator})
    List<View> tabs_indicator;
    @BindViews({R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4})
    List<TextView> tv_tabs;
    @BindViews({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4})
    List<View> tabs;
    /**
     * Only this page is kept in a field, because onActivityResult has to hand photos to it.
     */
    private FaceActivity faceActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills viewPager and the three tab lists; initView and the page callbacks use them, so
        // this must precede initView.
        ButterKnife.bind(this);
        clientApi();
        initView();
    }

    private void initView() {
        TestActivity testActivity=new TestActivity(MainActivity.this);
        faceActivity=new FaceActivity(MainActivity.this);
        HeartActivity heartActivity=new HeartActivity(MainActivity.this);
        MeActivity meActivity=new MeActivity(MainActivity.this);
        // The add order fixes the page positions at 0 to 3, and tabClick and the tab lists assume
        // those positions.
        views.add(testActivity);
        views.add(faceActivity);
        views.add(heartActivity);
        views.add(meActivity);
        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        viewPager.setAdapter(adapter);
        // onPageSelected fires whenever the page changes, whether by swipe or by tabClick's
        // setCurrentItem, so both routes restyle the tabs.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tabChange(position);
        viewShowOrGone(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Maps each tab view to its page index: tab1 to 0 through tab4 to 3.
     */
    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4})
    public void tabClick(View v) {
        switch (v.getId()) {
            case R.id.tab1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab2:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tab3:
                viewPager.setCurrentItem(2);
                break;
            case R.id.tab4:
                viewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * For pos 2, label 2 becomes 20sp, the select colour and fake bold, while labels 0, 1 and 3
     * become 14sp, the noselect colour and normal weight.
     */
    private void tabChange(int pos) {
        for (int i = 0; i < tv_tabs.size(); i++) {
            tv_tabs.get(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, i == pos ? 20 : 14);
            tv_tabs.get(i).setTextColor(getResources().getColor(i == pos ? R.color.tab_tv_select : R.color.tab_tv_noselect));
            tv_tabs.get(i).getPaint().setFakeBoldText(i == pos);
        }
    }

    /**
     * Hidden indicators use INVISIBLE rather than GONE, so each one keeps its space in the layout.
     */
    private void viewShowOrGone(int pos) {
        for (int i = 0; i < tabs_indicator.size(); i++)
            tabs_indicator.get(i).setVisibility(i == pos ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // For 5001, the photo comes from the URI stored in RxPhotoTool.imageUriFromCamera; for
        // 5002, from the returned intent's data. Other codes and results other than RESULT_OK go
        // straight to super.
        switch (requestCode) {
            case 5001:
                if (resultCode == RESULT_OK)
                    faceActivity.setUpPhoto(RxPhotoTool.imageUriFromCamera);
                break;
            case 5002:
                if (resultCode == RESULT_OK)
                    faceActivity.setUpPhoto(intent.getData());
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Posts app_name, app_version and app_channel exactly as the login screen does. It opens
     * UpdateActivity only when code is 1000 and the channel status is "2", and any failure is only
     * printed.
     */
    private void clientApi(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    String app_version=getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(),0).versionName;
                    ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
                    String app_channel = info.metaData.getString("TD_CHANNEL_ID");
                    OkHttpClient client  = new OkHttpClient();

                    RequestBody requestBody = new FormBody.Builder()
                            .add("app_name", getApplicationContext().getPackageName())
                            .add("app_version", app_version)
                            .add("app_channel", app_channel)
                            .build();

                    Request request = new Request.Builder()
                            .url("https://update.example/checkAppVersion")//你要访问的网址
                            .post(requestBody)
                            .build();
                    // Blocks this background thread until the server replies or the call fails.
                    Response response = client.newCall(request).execute();//发送请求
                    String responseText= null;//获取响应信息
                    if (response.body() != null) {
                        responseText = response.body().string();
                    }
                    Gson gson=new Gson();
                    UpdateBean mResult=gson.fromJson(responseText,UpdateBean.class);
                    int code=mResult.getCode();
                    String title=mResult.getData().getTitle();
                    String des=mResult.getData().getDescription();
                    String content=mResult.getData().getApp_download_url();
                    if (code==1000&&mResult.getData().getApp_channel_status().equals("2")){
                        UpdateActivity.jump(getBaseContext(),title,des,content);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
