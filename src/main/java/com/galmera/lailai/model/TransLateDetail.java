/*
 * Serializable, read-only staff detail: eighteen string fields plus six lists of nested models.
 * Every element type here also implements Serializable, as Java serialization needs for each
 * object in the graph, so the whole detail can go into an Intent. The getters return the stored
 * lists themselves, not copies, so changing a returned list changes this object.
 */
package com.galmera.lailai.model;

import java.io.Serializable;
import java.util.List;

/**
 * A staff member's detail (staffInfo); counts are text.
 */
public class TransLateDetail implements Serializable {

	/**
	 * Counts such as dynamic_count, good_evaluate and evaluate_count are strings;
	 * Integer.parseInt("12") gives 12, and text that is not a number throws NumberFormatException.
	 */
	private String id, name, truename, sex, age, stature, weight, sign, mark, signature,
			description, allInterest, serviceCity, serviceList, collect, dynamic_count,
			good_evaluate, evaluate_count;

	/**
	 * imgData and otherImgData share the PersonImae type, so each entry carries a full photo and a
	 * thumbnail.
	 */
	private List<PersonImae> imgData;
	private List<PersonImae> otherImgData;
	private List<ServiceRecord> serviceRecord;
	private List<PersonRecord> record;
	private List<Certificate> certificate;
	/**
	 * dynamic_photo uses Photo, which carries only a full photo and no thumbnail.
	 */
	private List<Photo> dynamic_photo;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getTruename() {
		return truename;
	}

	public String getSex() {
		return sex;
	}

	public String getAge() {
		return age;
	}

	public String getStature() {
		return stature;
	}

	public String getWeight() {
		return weight;
	}

	public String getSign() {
		return sign;
	}

	public String getMark() {
		return mark;
	}

	public String getSignature() {
		return signature;
	}

	public String getDescription() {
		return description;
	}

	public String getAllInterest() {
		return allInterest;
	}

	public String getServiceCity() {
		return serviceCity;
	}

	public String getServiceList() {
		return serviceList;
	}

	public String getCollect() {
		return collect;
	}

	public String getDynamic_count() {
		return dynamic_count;
	}

	public String getGood_evaluate() {
		return good_evaluate;
	}

	public String getEvaluate_count() {
		return evaluate_count;
	}

	public List<PersonImae> getImgData() {
		return imgData;
	}

	public List<PersonImae> getOtherImgData() {
		return otherImgData;
	}

	public List<ServiceRecord> getServiceRecord() {
		return serviceRecord;
	}

	public List<PersonRecord> getRecord() {
		return record;
	}

	public List<Certificate> getCertificate() {
		return certificate;
	}

	public List<Photo> getDynamic_photo() {
		return dynamic_photo;
	}

}
