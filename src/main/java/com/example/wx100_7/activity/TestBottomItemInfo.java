/*
 * Shows a swipeable stack of up to ten voice cards read from the local database, and lets the user
 * record a voice clip of at least five seconds, play it, pause it, pick male or female, then move
 * on to the singing screen. A single recordState field drives the recordImg tap handler through
 * idle, recording, recorded, playing, paused and finished states, and each step changes the prompt
 * text and icon to match. Recording writes to soundFile through a MediaRecorder, while a daemon
 * Timer raises timeCount once per second and posts it to myHandler, which shows it on the main
 * thread. releaseRecordAndPlay cancels the timer and frees the recorder and player, both when
 * moving to the next screen and in onDestroy.
 */
package com.example.wx100_7.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_7.R;
import com.example.wx100_7.adapter.DeliverVoiceCardAdapter;
import com.example.wx100_7.db.TestBottomData;
import com.example.wx100_7.greendao.db.TestBottomDataDao;
import com.example.wx100_7.tools.CardConfig;
import com.example.wx100_7.tools.GreenDaoManager;
import com.example.wx100_7.tools.SwipeCardCallBack;
import com.example.wx100_7.tools.SwipeCardLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 测试模块底部item的界面
 */
public class TestBottomItemInfo extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind in onCreate, and each of these views must exist in the layout or
     * binding fails.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recordImg)
    ImageView recordImg;
    @BindView(R.id.recordTime)
    TextView recordTime;
    @BindView(R.id.recordPs)
    TextView recordPs;
    @BindView(R.id.sex_man)
    ImageView sex_man;
    @BindView(R.id.sex_woman)
    ImageView sex_woman;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Filled in initView, and this same list object is handed to both the adapter and the swipe
     * callback.
     */
    private List<TestBottomData> arrayList = new ArrayList<>();
    /**
     * Read from the "position" extra, 0 when absent, and it selects which block of database rows
     * is shown.
     */
    private int position;
    private int offset;
    private int limit;

    /**
     * Sent on to SingingInfo as the "sex" extra.
     */
    private int sex = 1; //1表示男，2表示女

    /**
     * Request code passed with the microphone permission request.
     */
    private static final int GET_RECODE_AUDIO = 1;
    private static String[] PERMISSION_AUDIO = {
            Manifest.permission.RECORD_AUDIO};

    /**
     * 录音与播放的状态
     */
    private int recordState = 0;//空闲状态
    /**
     * State codes compared against recordState, where 0 is idle and has no named constant.
     */
    private int RECORDING = 1;//录音状态
    private int RECORDEND = 2;//录音结束
    private int PLAYING = 3;//播放状态
    private int PAUSE = 4;//暂停状态
    private int PLAYEND = 5;//播放结束

    private final int TIME_COUNT=0x101;//消息标志位
    /**
     * Made as a daemon Timer so its thread does not keep the process alive.
     */
    Timer timer = new Timer(true);
    /**
     * Starts at -1 because the first tick runs at once and brings it to 0, so the display reads 0s
     * when recording begins.
     */
    private int timeCount = -1; // 录音计时

    Thread timeThread;
    MediaRecorder mediaRecorder = null;
    public MediaPlayer mediaPlayer;
    File dir = new File(Environment.getExternalStorageDirectory(), "sounds"); //文件夹路径
    /**
     * The name is fixed when the activity is constructed, so every recording in one activity
     * instance writes to this same file.
     */
    File soundFile = new File(dir, System.currentTimeMillis() + ".amr");//文件路径（路径+时间戳）


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_bottom_item_info);
        ButterKnife.bind(this);
        // Asked for at startup, and starRecord checks again before each recording.
        verifyAudioPermissions(this); //动态获取录音权限
        position = getIntent().getIntExtra("position", 0);
        initView();
    }

    /**
     * 静态动态获取录音权限
     */
    public static void verifyAudioPermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.RECORD_AUDIO);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSION_AUDIO,
                    GET_RECODE_AUDIO);
        }
    }

    private void initView() {
        // Each position picks a block of ten rows, with offset = position * 10; for example,
        // position 2 gives offset 20 and limit 10. A position outside 0–6 leaves both at their
        // default of 0.
        switch (position) {
            case 0:
                offset = 0;
                limit = 10;
                break;
            case 1:
                offset = 10;
                limit = 10;
                break;
            case 2:
                offset = 20;
                limit = 10;
                break;
            case 3:
                offset = 30;
                limit = 10;
                break;
            case 4:
                offset = 40;
                limit = 10;
                break;
            case 5:
                offset = 50;
                limit = 10;
                break;
            case 6:
                offset = 60;
                limit = 10;
                break;
        }

        // Rows are sorted ascending by Id, then the first offset rows are skipped and at most
        // limit rows are returned. For position 1 that skips 10 and returns rows 11 to 20.
        arrayList = GreenDaoManager.getINSTANCE().getDaoSession().getTestBottomDataDao().queryBuilder().offset(offset).limit(limit).orderAsc(TestBottomDataDao.Properties.Id).build().list();

        DeliverVoiceCardAdapter adapter = new DeliverVoiceCardAdapter(MyApplication.getContext(), arrayList);
        SwipeCardLayoutManager manager = new SwipeCardLayoutManager(MyApplication.getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        CardConfig.initConfig(MyApplication.getContext());
        SwipeCardCallBack callBack = new SwipeCardCallBack(arrayList, adapter, recyclerView);
        ItemTouchHelper helper = new ItemTouchHelper(callBack);
        helper.attachToRecyclerView(recyclerView);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        sex_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex_man.setImageResource(R.drawable.nan_s);
                sex_woman.setImageResource(R.drawable.nv_n);
                sex = 1;
            }
        });

        sex_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex_man.setImageResource(R.drawable.nan_n);
                sex_woman.setImageResource(R.drawable.nv_s);
                sex = 2;
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the chosen sex is passed to SingingInfo, not the recorded file.
                Intent intent = new Intent(MyApplication.getContext(), SingingInfo.class);
                intent.putExtra("sex", sex);
                startActivity(intent);
                //重置录音状态和界面
                recordState = 0;
                recordPs.setText("点击录音");
                recordImg.setImageResource(R.drawable.none);
                recordTime.setText("0s");
                // Run after starting the next screen so any recording or playback still going is
                // stopped and the timer cancelled.
                releaseRecordAndPlay();
                // Clearing the cancelled timer makes starTimeCount build a fresh Timer for the
                // next recording.
                timer = null;
            }
        });

        recordImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playing pauses, recorded, paused or finished plays, recording stops only once
                // timeCount reaches 5, and idle starts a recording; a tap at timeCount 3 just
                // shows a toast and the recording goes on.
                if (recordState == PLAYING){
                    doPause();
                }else if (recordState == PLAYEND || recordState == PAUSE || recordState == RECORDEND){
                    doPlay(soundFile);
                }else if (recordState == RECORDING){
                    if (timeCount < 5){
                        Toast.makeText(MyApplication.getContext(), "录音时长不能低于5s", Toast.LENGTH_SHORT).show();
                    }else {
                        stopRecord();
                    }
                }else if (recordState == 0){
                    //开始录制文件
                    starRecord();
                }
            }
        });

    }

    /**
     * 录制文件
     */
    private void starRecord() {
        // Without the microphone permission the permission is asked for again and nothing is
        // recorded.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            verifyAudioPermissions(this);
            return;
        }
        // A non-null recorder means a recording is already running, so this does nothing then.
        if (mediaRecorder == null) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!soundFile.exists()) {
                try {
                    soundFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mediaRecorder = new MediaRecorder(); //实例化对象
            // MediaRecorder requires this order: audio source, output format, encoder, output
            // file, then prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//设置音频来源
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);  //输出格式
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB); //音频编码格式
            mediaRecorder.setOutputFile(soundFile.getAbsolutePath());// 输出文件
            try {
                mediaRecorder.prepare();
                mediaRecorder.start();
                // This thread only schedules the timer, and the ticks themselves run on the
                // Timer's own thread.
                timeThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //录制的时候计时
                        starTimeCount();
                    }
                });
                timeThread.start();
            } catch (IOException e) {
                e.printStackTrace();
                mediaRecorder.release();
                mediaRecorder = null;
                return;
            }
            recordPs.setText("点击停止");
            recordState = RECORDING;
            recordImg.setImageResource(R.drawable.recording);
        }
    }

    /**
     * 停止录制
     */
    private void stopRecord() {
        if (mediaRecorder != null) {
            mediaRecorder.stop(); //停止录音
            mediaRecorder.release(); //释放资源
            mediaRecorder = null; //置为空
        }
        timer.cancel();
        // Resetting to -1 readies the counter for the next recording, while recordTime keeps
        // showing the final seconds.
        timeCount = -1;
        recordPs.setText("点击播放");
        recordImg.setImageResource(R.drawable.play);
        recordState = RECORDEND;
    }

    /**
     * 开始录制计时
     */
    private void starTimeCount() {
        if (timer == null) {
            timer = new Timer(true);
        }
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer thread, so the value is sent to myHandler rather than
                // written into the view here.
                timeCount++;
                Message message = Message.obtain();
                message.what = TIME_COUNT;
                message.obj = timeCount;
                myHandler.sendMessage(message);
            }
        };
        // With delay 0 and period 1000 ms, ticks come at 0 s, 1 s, 2 s and so on, giving timeCount
        // 0, 1, 2.
        timer.schedule(timerTask, 0, 1 * 1000);
    }

    /**
     * Created during activity construction on the main thread and bound to its looper, so
     * handleMessage may update recordTime; obj carries the boxed timeCount.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIME_COUNT) {
                int time = (int) msg.obj;
                recordTime.setText(String.valueOf(time) + "s");
            }
        }
    };

    /*播放文件*/
    public void doPlay(File path) {
        try {
            // After a fresh recording or a finished playback a new player is built, releasing the
            // earlier one, while from PAUSE the existing player resumes where it stopped.
            if (recordState == RECORDEND || recordState == PLAYEND) {
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(path.getAbsolutePath());
                mediaPlayer.setVolume(1, 1);
                mediaPlayer.setLooping(false);
                // prepare blocks until the local file is ready, which is why start can follow at
                // once.
                mediaPlayer.prepare();// 缓冲
                mediaPlayer.start(); //开始读取文件播放
            } else {
                mediaPlayer.start();
            }

            // 当播放完毕后，改变界面信息
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放完毕
                    recordState = PLAYEND;
                    recordImg.setImageResource(R.drawable.play);
                    recordPs.setText("点击播放");
                }
            });

            // 返回true表示错误已处理
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true means an error does not also fire the completion listener.
                    return true;
                }
            });
            recordImg.setImageResource(R.drawable.pause);
            recordPs.setText("点击暂停");
            recordState = PLAYING;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止计时，释放录音和播放
     */
    private void releaseRecordAndPlay() {
        // The timer can be null here once the btn handler has run.
        if (timer != null) {
            timer.cancel();
        }
        timeCount = -1;
        if (mediaRecorder != null) {
            // Released without calling stop first.
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the timer, recorder and player do not outlive the
        // activity.
        releaseRecordAndPlay();
        super.onDestroy();
    }

    /**
     * 暂停播放
     */
    public void doPause() {
        // Taps are ignored unless a player exists and is playing at that moment.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            recordState = PAUSE;
            recordImg.setImageResource(R.drawable.play);
            recordPs.setText("点击播放");
        }
    }
}
