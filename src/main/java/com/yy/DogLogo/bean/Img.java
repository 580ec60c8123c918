/*
 * Plain bean for one logo entry, holding a display name, an image file and a page link, all
 * defaulting to empty strings and set through XmlAdapter's reflection.
 */
package com.yy.DogLogo.bean;

public class Img {
	public String mName = "";
	public String mFile = "";
	public String mLink = "";
	public String getMLink() {
		return mLink;
	}
	public void setMLink(String  mLink) {
		this.mLink = mLink;
	}
	public String  getMName() {
		return mName;
	}
	public void setMName(String mName) {
		this.mName = mName;
	}
	public String  getMFile() {
		return mFile;
	}
	public void setMFile(String mFile) {
		this.mFile = mFile;
	}
}
