/*
 * Hosts a four-tab home screen whose tab bodies are fragments stacked in the R.id.frag container.
 * onCreate registers the activity with the application's activity list, then initViews gives all
 * four tab areas one shared click listener, caches each tab's icon and label, and opens the main
 * tab. showFragment hides every fragment created so far and shows the chosen one in a single
 * transaction. resetTabIcons and resetTabTextColors are package-visible and put all four tabs back
 * to their default drawable and gray text. The back key uses a two-second double press to close
 * every registered activity.
 */
package com.galmera.lailai.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.application.MyApplication;
import com.galmera.lailai.fragment.DiscoveryFragment;
import com.galmera.lailai.fragment.MainFragment;
import com.galmera.lailai.fragment.MineFragment;
import com.galmera.lailai.fragment.NearbyFragment;

public class MainActivity extends BaseActivity{

	private MainFragment mainFragment;
	private DiscoveryFragment discoveryFragment;
	private NearbyFragment nearbyFragment;
	private MineFragment mineFragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		MyApplication.getInstance().addActivity(this);
		initViews();
	}
	ImageView mainIcon;
	ImageView nearbyIcon;
	ImageView discoveryIcon;
	ImageView mineIcon;
	TextView mainText;
	TextView nearbyText;
	TextView discoveryText;
	TextView mineText;
	private void initViews() {
		findViewById(R.id.main).setOnClickListener(tabClickListener);
		findViewById(R.id.nearby).setOnClickListener(tabClickListener);
		findViewById(R.id.discovery).setOnClickListener(tabClickListener);
		findViewById(R.id.mine).setOnClickListener(tabClickListener);
		
		mainIcon = (ImageView)findViewById(R.id.image_main);
		nearbyIcon = (ImageView)findViewById(R.id.image_nearby);
		discoveryIcon = (ImageView)findViewById(R.id.image_discovery);
		mineIcon = (ImageView)findViewById(R.id.image_mine);
		
		mainText = (TextView)findViewById(R.id.text_main);
		nearbyText = (TextView)findViewById(R.id.text_nearby);
		discoveryText = (TextView)findViewById(R.id.text_discovery);
		mineText = (TextView)findViewById(R.id.text_mine);
		// Opens the main tab by default. This needs only the R.id.frag container from the layout,
		// not the views cached above.
		showFragment("mainFragment");
	}
	/**
	 * Field initializers run when the activity is constructed, before onCreate, so this listener
	 * already exists when initViews attaches it.
	 */
	private View.OnClickListener tabClickListener = new MainTabClickListener(this);
	/**
	 * The name must match one of the four tags exactly. Any other string still hides every
	 * fragment and commits, which leaves no tab showing. Main and nearby are created once and then
	 * only re-shown.
	 */
	final void showFragment(String fragmentName){
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		hideFragments(transaction);
		if(fragmentName.equals("mainFragment")){
			if(mainFragment == null){
				mainFragment = new MainFragment();
				transaction.add(R.id.frag, mainFragment, "mainFragment");
			}
			transaction.show(mainFragment);
		}else if(fragmentName.equals("mineFragment")){
			// Mine, and discovery below, are removed and rebuilt on every selection, so their
			// contents start fresh on each visit. The hide queued by hideFragments for the old
			// instance is followed by its removal in the same transaction.
			if(mineFragment != null){
				transaction.remove(mineFragment);
				mineFragment = null;
			}
			mineFragment = new MineFragment();
			transaction.add(R.id.frag, mineFragment, "mineFragment");
			transaction.show(mineFragment);
		}else if(fragmentName.equals("nearbyFragment")){
			if(nearbyFragment == null){
				nearbyFragment = new NearbyFragment();
				transaction.add(R.id.frag, nearbyFragment, "nearbyFragment");
			}
			transaction.show(nearbyFragment);
		}else if(fragmentName.equals("discoveryFragment")){
			if(discoveryFragment != null){
				transaction.remove(discoveryFragment);
				discoveryFragment = null;
			}
			discoveryFragment = new DiscoveryFragment();
			transaction.add(R.id.frag, discoveryFragment, "discoveryFragment");
			transaction.show(discoveryFragment);
		}
		transaction.commit();
	}
	/**
	 * Only fragments that have already been created were ever added, so null ones are skipped
	 * rather than hidden.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if(mainFragment != null){
			transaction.hide(mainFragment);
		}
		if(mineFragment != null){
			transaction.hide(mineFragment);
		}
		if(nearbyFragment != null){
			transaction.hide(nearbyFragment);
		}
		if(discoveryFragment != null){
			transaction.hide(discoveryFragment);
		}
	}
	final void resetTabIcons(){
		mainIcon.setImageResource(R.drawable.main);
		nearbyIcon.setImageResource(R.drawable.nearby);
		discoveryIcon.setImageResource(R.drawable.discovery);
		mineIcon.setImageResource(R.drawable.mine);
	}
	final void resetTabTextColors(){
		mainText.setTextColor(getResources().getColor(R.color.our_gray));
		nearbyText.setTextColor(getResources().getColor(R.color.our_gray));
		discoveryText.setTextColor(getResources().getColor(R.color.our_gray));
		mineText.setTextColor(getResources().getColor(R.color.our_gray));
	}
	/**
	 * Zero means no earlier press. The first press then always falls outside the window, because
	 * the current time in milliseconds is far larger than 2000.
	 */
	private long lastBackPressTime = 0;
	// A second back press within two seconds exits the app
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Example: a press at 10000 ms followed by one at 11500 ms gives 1500, which is under
			// 2000, so all activities are finished. A second press at 12500 ms instead gives 2500,
			// which restarts the window and shows the toast again.
			if(System.currentTimeMillis() - lastBackPressTime < 2000){
				MyApplication.getInstance().finishActivities();
				result = true;
			}else{
				lastBackPressTime = System.currentTimeMillis();
				showToast(R.string.out_again);
			}
		}
		// Super is never called here. Non-back keys and the first back press both return false.
		return result;
	}
	
}
