/*
 * Backs a grid of logo buttons from a list of Img beans. Each cell shows the bean's name and a
 * bitmap decoded from the file that the bean names under the logs_full assets folder.
 */
package com.yy.DogLogo.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.DogLogo.R;
import com.yy.DogLogo.bean.Img;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ZCarsListAdapter extends BaseAdapter {
	private ArrayList<Img> myWaresBeans;
	public ArrayList<Img> getMyWaresBeans() {
		return myWaresBeans;
	}
	public void setMyWaresBeans(ArrayList<Img> myWaresBeans) {
		this.myWaresBeans = myWaresBeans;
	}
	private LayoutInflater inflater;
	private Context myContext;
	public ZCarsListAdapter(Context context){
		inflater = LayoutInflater.from(context);
	}
	/**
	 * Only this constructor stores the context, and getView needs that context to open the asset
	 * files.
	 */
	public ZCarsListAdapter(Context context,ArrayList<Img> _myWaresBeans){
		this.myWaresBeans = _myWaresBeans;
		this.myContext=context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count follows the list passed in, so adapter positions are indexes into
		// myWaresBeans.
		return myWaresBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates fulllog_but and fills it from the bean at this position; for example,
		// mFile "a.png" opens logs_full/a.png.
		View view = inflater.inflate(R.layout.fulllog_but, null);
		ImageView LogsButtonImage01 = (ImageView) view.findViewById(R.id.LogsButtonImage01);  
		TextView LogsButtonTextView01 = (TextView) view.findViewById(R.id.LogsButtonTextView01); 
		LogsButtonTextView01.setText(myWaresBeans.get(position).getMName());
		InputStream is = null;
		// If the asset cannot be opened, the error is only printed and is stays null when it
		// reaches the decoder.
		try {
			is =  myContext.getAssets().open("logs_full/"+myWaresBeans.get(position).getMFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap mBitmap = BitmapFactory.decodeStream(is);
		// The stream is closed right after decoding, because the bitmap has already been read from
		// it.
		try {
			if (is != null) is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		LogsButtonImage01.setImageBitmap(mBitmap);

		return view;
	}
}
