/*
 * Read-only evaluation record; evaluate_star must be parsed before it can drive a star count, e.g.
 * Integer.parseInt("4") gives 4.
 */
package com.galmera.lailai.model;

/**
 * An evaluation of a staff member; evaluate_star is the number of stars as text.
 */
public class Evaluate {

	private String user_name, evaluate_content, evaluate_star, c_time;

	public String getUser_name() {
		return user_name;
	}

	public String getEvaluate_content() {
		return evaluate_content;
	}

	public String getEvaluate_star() {
		return evaluate_star;
	}

	public String getC_time() {
		return c_time;
	}

}
