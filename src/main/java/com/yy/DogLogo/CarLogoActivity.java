/*
 * Shows the logo grid screen. On creation it parses logs_full/logs.xml from assets into Img beans,
 * hands them to ZCarsListAdapter for the GridView, and opens WebviewActivity for a tapped cell.
 * The adapter and the click handler share one list, so a grid position indexes straight into
 * mArrayList. Both ImageButton00 and the Back key ask for confirmation before finishing. The
 * activity also registers itself as the ad layout's listener, with empty callbacks.
 */
package com.yy.DogLogo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;

import com.adview.AdViewInterface;
import com.adview.AdViewLayout;
import com.yy.DogLogo.Adapter.ZCarsListAdapter;
import com.yy.DogLogo.XmlAdapter.XmlAdapter;
import com.yy.DogLogo.bean.Img;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class CarLogoActivity extends Activity implements AdViewInterface {
	private GridView mGridView;
	private ZCarsListAdapter mZCarsListAdapter;
	private ImageButton ImageButton00;
	/**
	 * This empty list is replaced in onCreate by the list the parser returns; the parser does not
	 * fill the list passed to it.
	 */
	private ArrayList<Img> mArrayList = new ArrayList<Img>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fulllogs);
		AdViewLayout adLayout = (AdViewLayout)findViewById(R.id.adview_ayout);
		adLayout.setAdViewInterface(this);
		InputStream mInputStream = null;
		try {
			// If the asset cannot be opened, the error is only printed and a null stream is handed
			// to the parser.
			mInputStream =  getAssets().open("logs_full/logs.xml");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		mArrayList = (ArrayList<Img>) XmlAdapter.parserXml(Img.class, mInputStream,mArrayList);
		mGridView = (GridView) findViewById(R.id.StartGridView1);
		// The adapter holds this same list object, so the positions it reports match the
		// mArrayList indexes used in the click handler.
		mZCarsListAdapter = new ZCarsListAdapter(this,mArrayList);
		mGridView.setAdapter(mZCarsListAdapter);
		ImageButton00 = (ImageButton) findViewById(R.id.ImageButton00);
		ImageButton00.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The positive button finishes the activity, and the negative button has an empty
				// handler, so choosing it only closes the dialog.
				new AlertDialog.Builder(
						CarLogoActivity.this)
						.setTitle("提示")
						.setIcon(R.drawable.icon)
						.setMessage("确定退出狗狗印象吗？")
						.setPositiveButton(
								"是",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										CarLogoActivity.this.finish();
									}
								})
						.setNegativeButton(
								"否",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {

									}
								}).show();
			}
		});
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent();
				intent.setClass(CarLogoActivity.this,
						WebviewActivity.class);
				intent.setData(Uri.parse("file:///android_asset/logs_full/"+mArrayList.get(position)
						.getMLink()));
				Bundle mBundle = new Bundle();
				// The name and the image file travel to the web screen as the titlename and
				// titleIcon extras.
				mBundle.putString("titlename", mArrayList.get(position).getMName());
				mBundle.putString("titleIcon", mArrayList.get(position).getMFile());
				intent.putExtras(mBundle);
				CarLogoActivity.this.startActivity(intent);
			}

		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back shows the same exit prompt as ImageButton00 instead of finishing at once.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			new AlertDialog.Builder(CarLogoActivity.this)
					.setTitle("提示")
					.setIcon(R.drawable.icon)
					.setMessage("确定退出狗狗印象吗？")
					.setPositiveButton("是",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									CarLogoActivity.this.finish();
								}
							})
					.setNegativeButton("否",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {

								}
							}).show();
			// For Back the superclass is skipped, so its default handling is not invoked from
			// here; every other key is passed to it.
			return false;
		}else{
			return super.onKeyDown(keyCode, event);
		} 
	}
	/**
	 * Required by AdViewInterface; both ad callbacks are left empty.
	 */
	@Override
	public void onClickAd() {
		
	}
	
	
	@Override
	public void onDisplayAd() {
		
	}

	
	
}
