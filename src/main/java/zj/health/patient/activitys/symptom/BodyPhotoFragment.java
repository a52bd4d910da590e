/*
 * Shows a front and a rear body image that can be flipped and switched between male and female;
 * tapping either image finds the polygon under the tap and posts a BodyEvent on the bus. An age
 * popup built in onCreate lets the user pick an age, which is shown on the age button and stored.
 * The views must be injected in onCreateView before onViewCreated builds the photo attachers and
 * calls changeSex, which loads the images and polygons. isMan, the two polygon lists and the four
 * drawables are shared by changeSex, onPhotoTap and onDestroyView. The chosen sex is saved in
 * onPause.
 */
package zj.health.patient.activitys.symptom;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.imagemap.AnimationAply;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;
import com.pelvofen.widget.titlepup.ActionItem;
import com.pelvofen.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;

public class BodyPhotoFragment extends BaseFragment implements
        PhotoViewAttacher.OnPhotoTapListener, TitlePopup.OnItemOnClickListener {

    @InjectView(R.id.symptom_sex)
    RadioButton sex;
    @InjectView(R.id.symptom_photo_front)
    ImageView front;
    @InjectView(R.id.symptom_age)
    Button age;
    @InjectView(R.id.symptom_body_flip)
    Button flip;
    @InjectView(R.id.symptom_photo_rear)
    ImageView rear;
    private PhotoViewAttacher mAttacherFront;
    private PhotoViewAttacher mAttacherRear;
    private String[] ages;
    private String ageText;
    private TitlePopup popup;
    /**
     * True while the male images and polygons are loaded; changeSex flips it each time it runs.
     */
    private boolean isMan;

    /**
     * Polygons for the front image (u) and the rear image (d) of the current sex, replaced on
     * every changeSex; onPhotoTap picks one list by which image is visible.
     */
    private ArrayList<PolyArea> mAreaListu = null;
    private ArrayList<PolyArea> mAreaListd = null;

    /**
     * Male and female image pairs; changeSex loads one pair and recycles the other, and
     * onDestroyView recycles all four.
     */
    private BitmapDrawable mdown = null;
    private BitmapDrawable mup = null;

    private BitmapDrawable wdown = null;
    private BitmapDrawable wup = null;

    public static BodyPhotoFragment newIntance() {
        return new BodyPhotoFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A format string with one placeholder, filled with the age both here and in onItemClick.
        ageText = getActivity().getString(R.string.age);
        ages = getActivity().getResources().getStringArray(R.array.symptom_ages);
        popup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
        popup.setItemOnClickListener(this);
        popup.setDirection(TitlePopup.TITLE_BOTTOM);
        popup.setListresId(R.id.list_view);
        popup.setItemLayoutId(R.layout.list_item_symptom_age);
        popup.setItemContentId(R.id.symptom_list_item_age);
        // Popup rows come from the symptom_ages array in order, and onItemClick turns a row
        // position into an age by adding 20.
        popup.addActions(ages);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);
        BK.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isMan = SharedPresUtils.getSymptomSex(getActivity());
        // The stored value is inverted because changeSex flips isMan. For example, a stored true
        // becomes false, so changeSex takes its first branch, sets isMan to true and loads the
        // male images.
        isMan = !isMan;
        // Each image view gets its own attacher, and both report taps to onPhotoTap.
        mAttacherFront = new PhotoViewAttacher(front);
        mAttacherRear = new PhotoViewAttacher(rear);

        mAttacherFront.setOnPhotoTapListener(this);
        mAttacherRear.setOnPhotoTapListener(this);
        changeSex();
        age.setText(String.format(ageText, SharedPresUtils.getSymptomAge(getActivity())));
    }

    @OnClick(R.id.symptom_body_flip)
    public void flip() {
        // The direction depends on whether the front image is visible: from front to rear it
        // rotates 0 to -90, and otherwise from rear to front 0 to 90. The button background
        // changes to match.
        if (front.getVisibility() == View.VISIBLE) {
            AnimationAply.applyRotation(mAttacherFront, mAttacherRear, 0, -90);
            flip.setBackgroundResource(R.drawable.btn_rotate_1);
        } else {
            AnimationAply.applyRotation(mAttacherRear, mAttacherFront, 0, 90);
            flip.setBackgroundResource(R.drawable.btn_rotate);
        }
    }

    @OnClick(R.id.symptom_age)
    public void changeAge(View view) {
        popup.show(view, view);
    }

    @OnClick(R.id.symptom_sex)
    public void changeSex() {
        // Each call switches sex. It loads the new image pair, shows it, and only then recycles
        // the old pair, so neither image view is left holding a recycled bitmap. Finally it parses
        // the polygon sets that match the new images.
        if (!isMan) {
            isMan = true;
            sex.setChecked(true);
            mup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_up);
            mdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_down);
            front.setImageDrawable(mup);
            rear.setImageDrawable(mdown);

            BitmapUtils.recycle(wup);
            BitmapUtils.recycle(wdown);

            mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.man_up);
            mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.man_down);
        } else {
            isMan = false;
            sex.setChecked(false);
            wup = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_up);
            wdown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_down);
            front.setImageDrawable(wup);
            rear.setImageDrawable(wdown);

            BitmapUtils.recycle(mup);
            BitmapUtils.recycle(mdown);

            mAreaListu = ParseMap.parsePoly(getActivity(), R.xml.women_up);
            mAreaListd = ParseMap.parsePoly(getActivity(), R.xml.women_down);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved here and read back inverted in onViewCreated. An open age popup is dismissed when
        // the fragment pauses.
        SharedPresUtils.saveSymptomSex(getActivity(), isMan);
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All four drawables are recycled, whichever sex is showing, and the attachers are dropped
        // along with the injected views.
        BK.reset(this);
        BitmapUtils.recycle(wup);
        BitmapUtils.recycle(wdown);
        BitmapUtils.recycle(mup);
        BitmapUtils.recycle(mdown);
        mAttacherFront = null;
        mAttacherRear = null;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // PhotoViewAttacher reports the tap as fractions of the image, and these are scaled into
        // the units the polygons are tested in. For example, x 0.5 and y 0.25 become 159.5 and
        // 145.
        float xPercentage = x * 319;
        float yPercentage = y * 580;
        boolean inArea = false;
        PolyArea area = null;
        ArrayList<PolyArea> areas;
        // The polygon list follows the image that is visible, so after a flip the rear polygons
        // are tested.
        if (front.getVisibility() == View.VISIBLE) {
            areas = mAreaListu;
        } else {
            areas = mAreaListd;
        }
        // The first polygon that contains the point wins. area is reassigned on every pass, so it is
        // only meaningful when inArea is true. With an empty list nothing is posted.
        for (PolyArea p : areas) {
            inArea = p.isInArea(xPercentage, yPercentage);
            area = p;
            if (inArea) {
                break;
            }
        }
        if (inArea) {
            // Only the id and name of the matched polygon go onto the bus.
            BodyEvent bodyEvent = new BodyEvent(area.id, area.name);
            BusProvider.getInstance().post(bodyEvent);
        }
    }

    @Override
    public void onItemClick(ActionItem item, int position) {

        // The label and the stored age both start at 20 for position 0.
        age.setText(String.format(ageText, String.valueOf(position + 20)));
        // The age is stored as a string. For example, popup position 3 stores "23".
        SharedPresUtils.saveSymptomAge(getActivity(), String.valueOf(position + 20));
    }
}
