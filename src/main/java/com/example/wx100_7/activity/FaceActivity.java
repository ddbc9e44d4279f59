/*
 * Builds a face-scoring page as a FrameLayout hosted by an AppCompatActivity. It draws six
 * distinct indices and loads the matching drawables from the photo typed-array resource into six
 * slots. The shared index list and the photo TypedArray tie each slot to its tap: tapping a slot
 * opens FaceInfo with the drawable id at the same position. The refresh button redraws the indices
 * and reloads every slot, and the upload slot opens an image-chooser dialog.
 */
package com.example.wx100_7.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.wx100_7.R;
import com.example.wx100_7.tools.DialogChooseImage;
import com.example.wx100_7.tools.RandNum;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class FaceActivity extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.up_photo)
    ImageView up_photo;
    @BindView(R.id.refresh)
    TextView refresh;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.image5)
    ImageView image5;
    @BindView(R.id.image6)
    ImageView image6;
    /**
     * Holds six distinct indices into the photo array; position k drives image k+1 both for
     * display and for its click handler.
     */
    List<Integer> list = new ArrayList<>();
    private AppCompatActivity activity;
    private TypedArray photo;

    public FaceActivity(@NonNull AppCompatActivity context) {
        super(context);
        this.activity = context;
        // Inflating with this as root attaches the layout to this view. Binding must come before
        // initView because initView reads the bound fields.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.activity_face, this));
        initView();
    }

    private void initView() {
        numList();
        setPhoto();

        refresh.setOnClickListener(this);
        up_photo.setOnClickListener(this);
        image1.setOnClickListener(this);
        image2.setOnClickListener(this);
        image3.setOnClickListener(this);
        image4.setOnClickListener(this);
        image5.setOnClickListener(this);
        image6.setOnClickListener(this);


    }

    /**
     * Reassigns photo on every call, and onClick reads that field later, so this must run before
     * any slot is tapped. getResourceId falls back to 0 when an index has no resource.
     */
    private void setPhoto() {
        photo = getResources().obtainTypedArray(R.array.photo);
        Glide
                .with(MyApplication.getContext())
                .load(photo.getResourceId(list.get(0), 0)).centerCrop().into(image1);
        Glide
                .with(MyApplication.getContext())
                .load(photo.getResourceId(list.get(1), 0)).centerCrop().into(image2);
        Glide
                .with(MyApplication.getContext())
                .load(photo.getResourceId(list.get(2), 0)).centerCrop().into(image3);
        Glide
                .with(MyApplication.getContext())
                .load(photo.getResourceId(list.get(3), 0)).centerCrop().into(image4);
        Glide
                .with(MyApplication.getContext())
                .load(photo.getResourceId(list.get(4), 0)).centerCrop().into(image5);
        Glide
                .with(MyApplication.getContext())
                .load(photo.getResourceId(list.get(5), 0)).centerCrop().into(image6);
    }

    @Override
    public void onClick(View v) {
        // Slot taps look up the drawable id from the current list, so after a refresh each slot
        // opens the photo it now shows.
        switch (v.getId()) {
            case R.id.up_photo:
                initDialogChooseImage();
                break;
            // numList must run before setPhoto, because setPhoto reads the freshly drawn indices.
            case R.id.refresh:
                numList();
                setPhoto();
                break;
            case R.id.image1:
                toFaceInfo(photo.getResourceId(list.get(0), 0));
                break;
            case R.id.image2:
                toFaceInfo(photo.getResourceId(list.get(1), 0));
                break;
            case R.id.image3:
                toFaceInfo(photo.getResourceId(list.get(2), 0));
                break;
            case R.id.image4:
                toFaceInfo(photo.getResourceId(list.get(3), 0));
                break;
            case R.id.image5:
                toFaceInfo(photo.getResourceId(list.get(4), 0));
                break;
            case R.id.image6:
                toFaceInfo(photo.getResourceId(list.get(5), 0));
                break;
        }
    }

    /**
     * Draws values from RandNum.getRandNum(40) until six distinct ones are collected. On a repeat,
     * i-- cancels the loop increment so that round is retried. For example, draws of 7, 12, 7
     * leave list as [7, 12] with i back at 2, and the loop continues.
     */
    private void numList() {
        list.clear();

        for (int i = 0; i < 6; i++) {

            int num = RandNum.getRandNum(40);

            if (!list.contains(num)) {
                list.add(num);
            } else {
                i--;
            }

        }
    }

    /**
     * Passes the drawable resource id under the photo extra, which FaceInfo reads back with a
     * default of 0; the hosting activity starts it.
     */
    private void toFaceInfo(int i) {
        Intent intent = new Intent(getContext(), FaceInfo.class);
        intent.putExtra("photo", i);
        activity.startActivity(intent);
    }

    private void initDialogChooseImage() {
        DialogChooseImage dialogChooseImage = new DialogChooseImage(activity);
        dialogChooseImage.show();
    }

    /**
     * Loads the given Uri centre-cropped into the upload slot, replacing whatever it showed.
     */
    public void setUpPhoto(Uri uri) {
        Glide.with(getContext()).load(uri).centerCrop().into(up_photo);
    }
}
