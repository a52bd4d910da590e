/*
 * Extends LoopViewPager so that it advances one page at a fixed interval, and keeps an optional
 * title TextView and a list of dot ImageViews in step with the selected page. A Handler posts a
 * weakly referenced runnable that moves to the next item and reschedules itself. Touch, attach and
 * detach, and the host's onPause and onResume stop or restart that cycle. Measuring can also
 * derive the height from the exact width using the configured width-to-height weights.
 */
package com.pelvofen.widget.loop.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvofen.tools.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Description: 自动轮换切换的viewpager
 */
public class AutoLoopViewPager extends LoopViewPager {

	/**
	 * Static, so the flag switches logging for every instance at once.
	 */
	private static boolean DEBUG = false;

	public static void setDebug(boolean debug){
		DEBUG = debug;
	}

    private static final String TAG = "AutoLoopViewPager";
	private int widthWeight = 1; // 宽度的平分权重
    private int heightWeight = 1; // 高度的平分权重
    
    private final Handler mHandler = new Handler();

    private static final int DEFAULT_CHANGE_TIME = 4000;
    
    private boolean autoChange = true;
    private int changeTime = DEFAULT_CHANGE_TIME;
    private int normalRes;
    private int focusedRes;
    private TextView noteText;
    private ArrayList<ImageView> dots;
    private AutoChangeWeakRunnable autoChangeWeakRunnable;

    /**
     * Installed from the constructor through setOnPageChangeListener, which keeps only one
     * listener, so a later call from outside replaces it and title and dot updates stop.
     */
    private ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {
        
        @Override
        public void onPageSelected(int position) {
            if(DEBUG)Log.d(TAG, "page selected position: " + position);
            // Titles and dots are refreshed only while auto change is on.
            if (autoChange) {
                if (noteText != null) {
                    noteText.setText(getAdapter().getPageTitle(position));
                }
                // Unless both the focused and the normal image are set, the dots are left untouched.
                if(focusedRes == 0 || normalRes == 0){
                    return;
                }
                int len = dots.size();
                // Dot i is lit when page i is selected. With three dots and position 3, all three
                // are set to the normal image.
                for (int i = 0; i < len; i++) {
                    ImageView image = dots.get(i);
                    if (position == i) {
                        image.setImageResource(focusedRes);
                    } else {
                        image.setImageResource(normalRes);
                    }
                }
            }
        }
        
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    
    @SuppressWarnings("ResourceType")
	public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The weights are read before the dot list and the listener exist, and the XML values
        // override the default of 1.
        init(context,attrs);
        dots = new ArrayList<>();
        setOnPageChangeListener(changeListener);
    }

    /**
     * 初始化宽高的平分权重
     * @param context 上下文
     * @param attrs 属性集
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoLoopViewPager);
        // The width and height weights both default to 1.
        widthWeight = ta.getInteger(R.styleable.AutoLoopViewPager_widthWeight, widthWeight);
        heightWeight = ta.getInteger(R.styleable.AutoLoopViewPager_heightWeight, heightWeight);
        ta.recycle();
    }

    /**
     * 在生命周期的onPause中调用
     */
    public void onPause(){
        stop();
    }

    /**
     * 在生命周期的onResume中调用
     */
    public void onResume(){
        if(autoChange){
            startChange();
        }
    }

    /**
     * 设置viewpager.setPageTitle(str)对应的文字控件
     * @param noteText 文字控件
     */
    public void setNoteText(TextView noteText) {
        this.noteText = noteText;
    }

    /**
     * 给viewpager加指示点
     * viewpager有个页面，应该有个点等价数目的指示点
     * 给viewpager选择页面的时候调用pager.addDots(android.widget.ImageView)加选择dot
     * @param view imageview
     */
    public void addDots(ImageView view){
        dots.add(view);
    }

    public void clearDots(){
        dots.clear();
    }

    /**
     * 设置页面的宽高的平分权重
     */
    public AutoLoopViewPager setWeight(int widthWeight,int heightWeight){
        this.heightWeight = heightWeight;
        this.widthWeight = widthWeight;
        return this;
    }

    /**
     * 是否自动切换页面，默认为true，会自动切换页面
     */
    public void setChange(boolean autoChange) {
        this.autoChange = autoChange;
        if(autoChange){
            startChange();
        }
    }
    
    /**
     * Every restart path (resume, attach, setChange, touch up and the runnable itself) goes
     * through here. Removing the pending callback before posting keeps at most one tick queued, so
     * repeated calls reset the delay and do not stack timers. Nothing is scheduled without an
     * adapter.
     */
    private void startChange(){
    	if(DEBUG)Log.d(TAG, "start change");
        PagerAdapter adapter = getAdapter();
        if (autoChange && adapter != null) {
            if(autoChangeWeakRunnable == null){
                autoChangeWeakRunnable = new AutoChangeWeakRunnable(this);
            }
            mHandler.removeCallbacks(autoChangeWeakRunnable);
            mHandler.postDelayed(autoChangeWeakRunnable, changeTime);
        }
    }
    
    private void stop(){
        if(autoChange) {
        	if(DEBUG)Log.d(TAG, "stop change");
            // If startChange has never run, the runnable is still null here.
            mHandler.removeCallbacks(autoChangeWeakRunnable);
        }
    }

    /**
     * 被选中的dot的样式
     */
    public void setFocused(int focusedRes) {
        this.focusedRes = focusedRes;
    }

    /**
     * 未被选中的dot的样式
     */
    public void setNormal(int normalRes) {
        this.normalRes = normalRes;
    }

    @Override
    protected void onAttachedToWindow() {
    	super.onAttachedToWindow();
    	if(DEBUG)Log.d(TAG, "onAttachedToWindow");
		if(autoChange){
        	startChange();
        }
    }
    
    @Override
    public void setAdapter(PagerAdapter adapter) {
    	super.setAdapter(adapter);
    	if(DEBUG)Log.d(TAG, "setAdapter");
        if(noteText != null && adapter != null){
            // The first title is shown at once, because no page-selected event fires for the
            // initial page.
            noteText.setText(adapter.getPageTitle(0));
        }
    }
    
    @Override
    protected void onDetachedFromWindow() {
    	super.onDetachedFromWindow();
    	if(DEBUG)Log.d(TAG, "onDetachedFromWindow");
        stop();
    }

    /**
     * 按下时停止自动切换，抬起时恢复自动切换
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	boolean handled = false;
    	try {
    		switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                	if(DEBUG)Log.d(TAG, "on touch down");
                	stop();
                	break;
                case MotionEvent.ACTION_UP:
                	if(DEBUG)Log.d(TAG, "on touch up");
	            	startChange();
    				break;   
                default:
                    break;
    		}
    		// Any exception thrown by the superclass is caught, and the event is then reported as
    		// not handled.
    		handled = super.onTouchEvent(event);
		} catch (Exception e) {
		}
		return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(getChildCount() > 0){
        	int measureModeW = MeasureSpec.getMode(widthMeasureSpec);
        	int measureModeY = MeasureSpec.getMode(heightMeasureSpec);
        	int widthSpecSize = 0;
        	int heightSpecSize = 0;
        	
        	// The weights apply only when the width is exact and the height is not. Example: a
        	// width of 1080 with no padding, widthWeight 2 and heightWeight 1 gives a height of 1
        	// * 1080 / 2 = 540. The multiplication runs before the integer division.
        	if(measureModeW == MeasureSpec.EXACTLY && measureModeY != MeasureSpec.EXACTLY){
        		widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)  - getPaddingLeft() - getPaddingRight();
        		heightSpecSize = widthSpecSize;
        		if(measureModeY == MeasureSpec.AT_MOST){
        			heightSpecSize = Math.min(heightSpecSize, MeasureSpec.getSize(heightMeasureSpec));
        		}
        		setMeasuredDimension(widthSpecSize, heightWeight * widthSpecSize / widthWeight);
        	}else{
        		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        	}
        }
    }
    
    
    
    public ArrayList<ImageView> getDots(){
    	return dots;
    }

    /**
     * Static, and holding the pager only weakly, so a tick still queued in the Handler does not
     * keep a detached pager in memory; once the pager is collected, run does nothing.
     */
    private static class AutoChangeWeakRunnable implements Runnable{

        private WeakReference<AutoLoopViewPager> target;

        public AutoChangeWeakRunnable(AutoLoopViewPager target) {
            this.target = new WeakReference<AutoLoopViewPager>(target);
        }

        @Override
        public void run() {
            AutoLoopViewPager pager = target.get();
            if(pager != null){
                int position = pager.getCurrentItem();
                if(DEBUG)Log.d(TAG, "start change, current position: " + position);
                // Moves to the next index and then re-arms the timer, which gives a steady cycle
                // of one page for each changeTime milliseconds.
                pager.setCurrentItem(position + 1);
                pager.startChange();
            }
        }
    }
}
