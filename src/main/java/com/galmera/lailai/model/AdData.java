/*
 * Holds one ad entry as five strings (an id, a link, a function type, a photo type and an image
 * address) behind plain getters and setters; being Serializable, an instance can be placed in an
 * Intent or Bundle.
 */
package com.galmera.lailai.model;

import java.io.Serializable;

public class AdData implements Serializable{
	
	private String id, link_url,functionType,photoType,imageUrl;

	/**
	 * The no-argument constructor leaves every field null until the setters fill it.
	 */
	public AdData() {}
	
	public AdData(String id, String link_url, String functionType,
			String photoType, String imageUrl) {
		super();
		this.id = id;
		this.link_url = link_url;
		this.functionType = functionType;
		this.photoType = photoType;
		this.imageUrl = imageUrl;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLink_url() {
		return link_url;
	}

	public void setLink_url(String link_url) {
		this.link_url = link_url;
	}

	public String getFunctionType() {
		return functionType;
	}

	public void setFunctionType(String functionType) {
		this.functionType = functionType;
	}

	public String getPhotoType() {
		return photoType;
	}

	public void setPhotoType(String photoType) {
		this.photoType = photoType;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
}
