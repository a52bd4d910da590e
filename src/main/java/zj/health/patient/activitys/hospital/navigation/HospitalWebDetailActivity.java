/*
 * Shows the hospital detail page in a WebView, with three buttons that open the surroundings map,
 * the route map and the floor guide. onCreate loads the page with a loading indicator shown, hides
 * it once progress reaches 100, and calls init to fill a location model from string resources.
 * onLoadFinish replaces that model when a HospitalDetail arrives. The periphery and navigation
 * buttons pass the model on under the extra key "model", and loadFinish gates all three buttons.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.httpclient.HttpContants;
import com.pelvofen.utils.Utils;
import com.pelvofen.widget.SquareImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;

@SuppressLint("SetJavaScriptEnabled")
public class HospitalWebDetailActivity extends BaseLoadViewActivity<HospitalDetail> {
	@InjectView(R.id.hospital_detail_description) SquareImageView image;//图片
	private HospitalLocationModel locationModel;
	/**
	 * Starts false, so taps before init or onLoadFinish do nothing. Both of those set it true, and
	 * nothing here sets it back.
	 */
	private boolean loadFinish;//是否加载完成
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_description_2);
		BK.inject(HospitalWebDetailActivity.this);
		HeaderView headerView=new HeaderView(HospitalWebDetailActivity.this);
		headerView.setTitle(R.string.hospital_detail_title).setHome();
		WebView myWebView=(WebView) this.findViewById(R.id.webview);
		myWebView.getSettings().setJavaScriptEnabled(true);
		// The loading view is shown before the page starts loading; the chrome client's progress
		// callback is what dismisses it.
		show();
		myWebView.loadUrl("http://wap.hospital.example/hospitalDetail.htm?hospitalId=3011");
		myWebView.setWebViewClient(new WebViewClient(){
			   // Any link other than the start page is handed to Utils.openUrl, and true is
			   // returned so this WebView does not load it. The start page itself gets the default
			   // handling.
			   public boolean shouldOverrideUrlLoading(WebView view, String url){ 
				   boolean flag=false;
				   if(!url.equals("http://wap.hospital.example/hospitalDetail.htm?hospitalId=3011")){
					   flag=true;
					   Utils.openUrl(HospitalWebDetailActivity.this,url);
				   }else{
					   flag=super.shouldOverrideUrlLoading(view, url); 
				   }
				return flag;
			   }
		});	
		myWebView.setWebViewClient(new WebViewClient () );
		myWebView.setWebChromeClient(new WebChromeClient()
		{
			
			public void onProgressChanged(WebView view, int progress)
			{
				// Progress runs from 0 to 100, so dismissing only at 100 keeps the indicator up
				// through partial loads; an OK message is passed as the result.
				if(progress==100){
					Message msg=Message.obtain();
					msg.what=HttpContants.OK;
					dismiss(msg);
				}
			}
		});
		// Runs after the WebView setup, so the buttons work as soon as onCreate returns, before
		// any network data arrives.
		init();
	}
    
	private void init(){
		locationModel=new HospitalLocationModel();
		String latitude=getResources().getString(R.string.hospital_location_latitude);
		String longitude=getResources().getString(R.string.hospital_location_longitude);
		// Double.parseDouble throws NumberFormatException if a coordinate resource is not a plain
		// decimal, which would abort onCreate.
		locationModel.latitude=Double.parseDouble(latitude);
		locationModel.longitude=Double.parseDouble(longitude);
		locationModel.name=getResources().getString(R.string.hospital_name);
		locationModel.city=getResources().getString(R.string.hospital_location_city);
		loadFinish=true;
	}
    
	/**
	 * 保存当前数据
	 */
    protected void onSaveInstanceState(Bundle outState) { 
        super.onSaveInstanceState(outState); 
        Bundles.saveInstanceState(this, outState);  
    }
    
    /**
     * 显示的菊花
     */
    @Override
    protected int loadResId() {
        return R.id.hospital_detail_loading;
    }

    /**
     * 页面显示内容
     */
    @Override
    protected int contentResId() {
        return R.id.webview;
    }
	
	/**
	 * 周边
	 */
    @OnClick(R.id.hospital_detail_navigation_perihery)
	public void perhery() {
		if (loadFinish) {
			Intent intent = new Intent(this, HospitalperiheryActivity.class);
			// HospitalperiheryActivity reads this same "model" key on first launch, so the two
			// must match.
			intent.putExtra("model", locationModel);
			startActivity(intent);
		}
	}

	/**
	 * 导航
	 */
    @OnClick(R.id.hospital_detail_navigation)
	public void navigation() {
		if (loadFinish) {
			Intent intent = new Intent(this, HospitalLocationActivity.class);
			intent.putExtra("model", locationModel);
			startActivity(intent);
		}
	}
    
    /**
     * 楼层
     */
    @OnClick(R.id.hospital_detail_floor_navigation)
	public void floor() {
		if (loadFinish) {
			// Starts the floor guide with no extras, unlike the two map screens.
			Intent intent = new Intent(this, HospitalViewActivity.class);
			startActivity(intent);
		}
	}
    
    /**
     * 异步返回
     */
    @Override
    public void onLoadFinish(HospitalDetail model) {
    	locationModel=new HospitalLocationModel();
    	locationModel.latitude=NumberUtils.toDouble(model.latitude);
    	locationModel.longitude=NumberUtils.toDouble(model.longitude);
    	locationModel.name=model.name;
    	locationModel.city="上海市";
    	loadFinish=true;
    }
    
    /**
     * 释放内存
     */
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Runs after super.onDestroy, so the view no longer holds the image.
    	image.setImageDrawable(null);
    }

}
