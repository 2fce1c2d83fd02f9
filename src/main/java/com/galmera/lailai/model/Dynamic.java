/*
 * Holds one posted item: its text, creation time, praise, read and review counts, whether it is
 * praised, the posting staff member's id, name and photo, and a list of PhotoList entries. Every
 * scalar value, counts and flag included, is kept as a String, so callers must parse numbers
 * themselves.
 */
package com.galmera.lailai.model;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable, the whole object serializes only if photo_list and its PhotoList elements
 * can be serialized too.
 */
public class Dynamic implements Serializable {

	private String id, content, c_time, praise_times, read_times,staff_id,is_praise,
			staff_name, staff_photo,review_times;

	private List<PhotoList> photo_list;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getC_time() {
		return c_time;
	}

	public void setC_time(String c_time) {
		this.c_time = c_time;
	}

	public String getPraise_times() {
		return praise_times;
	}

	public void setPraise_times(String praise_times) {
		this.praise_times = praise_times;
	}

	public String getRead_times() {
		return read_times;
	}

	public void setRead_times(String read_times) {
		this.read_times = read_times;
	}

	public String getStaff_id() {
		return staff_id;
	}

	public void setStaff_id(String staff_id) {
		this.staff_id = staff_id;
	}

	public String getIs_praise() {
		return is_praise;
	}

	public void setIs_praise(String is_praise) {
		this.is_praise = is_praise;
	}

	public String getStaff_name() {
		return staff_name;
	}

	public void setStaff_name(String staff_name) {
		this.staff_name = staff_name;
	}

	public String getStaff_photo() {
		return staff_photo;
	}

	public void setStaff_photo(String staff_photo) {
		this.staff_photo = staff_photo;
	}

	public String getReview_times() {
		return review_times;
	}

	public void setReview_times(String review_times) {
		this.review_times = review_times;
	}

	public List<PhotoList> getPhoto_list() {
		return photo_list;
	}

	/**
	 * The given list is stored as is, not copied, so later changes to it show through
	 * getPhoto_list.
	 */
	public void setPhoto_list(List<PhotoList> photo_list) {
		this.photo_list = photo_list;
	}

}
