/*
 * Lists languages in a ListView through LanguageAdapter. The data is a serialized List<Language>
 * taken from the "languageData" extra. onCreate builds the adapter, reads the data, and then
 * initViews attaches the adapter and hands it the list through replaceItems.
 */
package com.galmera.lailai.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.galmera.lailai.R;
import com.galmera.lailai.adapter.LanguageAdapter;
import com.galmera.lailai.model.Language;

import java.util.List;

/**
 * 语言选择器
 * 
 */
public class LanguageActivity extends BaseActivity {
	private List<Language> languages; // 所有数据
	private LanguageAdapter adapter; // 适配器
	private ListView listView; // 列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivity_language);

		adapter = new LanguageAdapter(self);

		// 加载数据
		loadLanguages();

		initViews();
	}

	/**
	 * 加载语言数据
	 */
	private void loadLanguages() {
		// An unchecked cast of whatever Serializable was stored; getSerializableExtra returns null
		// when the extra is absent, and that null is then passed to replaceItems.
		languages = (List<Language>) getIntent().getSerializableExtra("languageData");
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.language_list);
		listView.setAdapter(adapter);
		adapter.replaceItems(languages);
	}

}
