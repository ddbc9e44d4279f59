/*
 * Shows the login screen and routes its taps. ButterKnife fills the five view fields. onCreate
 * starts a background update check, then initView makes this activity the click listener of every
 * bound view. onClick branches on the view id: both login buttons open MainActivity and close this
 * screen, register and yhtk open their own screens, and gou swaps between two drawables. clientApi
 * posts the package name, version name and TD_CHANNEL_ID meta-data to the update endpoint on its
 * own thread, and opens UpdateActivity only when the parsed reply matches its condition.
 */
package com.example.wx100_7.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_7.R;
import com.example.wx100_7.update.UpdateActivity;
import com.example.wx100_7.update.UpdateBean;
import com.google.gson.Gson;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.login_yk)
    TextView login_yk;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.yhtk)
    TextView yhtk;
    @BindView(R.id.gou)
    ImageView gou;
    /**
     * Starts at 1, so the first tap on gou shows gou_n and stores 0, and the next tap shows gou_s
     * and stores 1.
     */
    private int gouState=1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The @BindView fields are null until this call, and initView dereferences them, so
        // binding must come before initView.
        ButterKnife.bind(this);
        clientApi();
        initView();
    }


    /**
     * One listener serves all five views, so every tap ends in onClick, which tells the views
     * apart by id.
     */
    private void initView() {
        login.setOnClickListener(this);
        login_yk.setOnClickListener(this);
        register.setOnClickListener(this);
        gou.setOnClickListener(this);
        yhtk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Guest login falls through to the login case, so both buttons take the same path.
            case R.id.login_yk:
            case R.id.login:
                startActivity(new Intent(LoginActivity.this,MainActivity.class));
                // finish removes this screen, so going back from MainActivity does not return to
                // the login screen.
                finish();
                break;
            case R.id.register:
                // Unlike login, register does not finish this screen, so the user can come back to
                // it.
                startActivity(new Intent(LoginActivity.this,RegisterActivity.class));
                break;
            case R.id.gou:
                // The gou case reads gouState to choose which image to show next, then flips the
                // value so the two images alternate.
                if (gouState==1) {
                    gou.setImageResource(R.drawable.gou_n);
                    gouState=0;
                }else {
                    gou.setImageResource(R.drawable.gou_s);
                    gouState=1;
                }
                break;
            case R.id.yhtk:
                startActivity(new Intent(LoginActivity.this, ActivityUserTk.class));
                break;
        }
    }

    /**
     * OkHttp's execute blocks until the reply arrives, so the request runs on a new thread. Any
     * exception from the package lookup, the network or parsing is caught and only printed, so a
     * failed check leaves the screen as it is.
     */
    private void clientApi(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    String app_version=getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(),0).versionName;
                    ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
                    // Reads the manifest's application meta-data, which getApplicationInfo returns
                    // only because GET_META_DATA was passed.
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
                    Response response = client.newCall(request).execute();//发送请求
                    // responseText stays null when there is no body. Gson returns null for null
                    // input, so getCode then throws and control ends in the catch.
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
                    // The update screen opens only when code equals 1000 and the channel status
                    // equals the string "2". It receives the title, description and download URL
                    // read above.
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
