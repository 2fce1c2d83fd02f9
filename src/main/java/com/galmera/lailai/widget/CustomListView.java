/*
 * Adds a header row and a footer row to a ListView and drives two separate flows. Touch events
 * feed a four-state machine whose state sets the header's top padding, arrow and tip text.
 * Releasing in RELEASE_TO_REFRESH fires onRefresh, and only onRefreshComplete returns the list to
 * DONE. Load-more is guarded by canLoadMore and loadingMore and starts from a footer tap or from
 * the scroll stopping at the bottom. The owner must call onLoadMoreComplete or onNoMoreData to
 * clear loadingMore. No load-more starts while a refresh runs.
 */
package com.galmera.lailai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galmera.lailai.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A ListView with pull-to-refresh and load-more. Its first row is the refresh header (layout
 * list_header), hidden above the list until the user pulls the list down from its top; released
 * far enough, it stays open and calls OnRefreshListener.onRefresh until onRefreshComplete. Its
 * last row is the footer (layout list_footer): when load-more is on (setCanLoadMore), tapping it
 * or scrolling to the bottom calls LoadMoreListener.onLoadMore until onLoadMoreComplete;
 * onNoMoreData turns load-more off and says so; removeFooter takes the footer away for an empty
 * list and addFooter brings it back. Item positions count the header: the first item is
 * position 1.
 */
public class CustomListView extends ListView implements AbsListView.OnScrollListener {

	public interface OnRefreshListener {
		void onRefresh();
	}

	public interface LoadMoreListener {
		void onLoadMore();
	}

	/**
	 * Header states. DONE hides the header, REFRESHING holds it fully open, and the two pull
	 * states follow the finger.
	 */
	private static final int DONE = 0;
	private static final int PULL_TO_REFRESH = 1;
	private static final int RELEASE_TO_REFRESH = 2;
	private static final int REFRESHING = 3;
	/** The header opens by a third of the finger's way. */
	private static final int RATIO = 3;

	private View headView;
	private ImageView arrowImageView;
	private ProgressBar headProgressBar;
	private TextView tipsTextView;
	private TextView lastUpdatedTextView;
	/**
	 * Measured once at init. DONE hides the header with a top padding of minus this height.
	 */
	private int headHeight;

	private View footView;
	private ProgressBar footProgressBar;
	private TextView footTextView;

	private OnRefreshListener refreshListener;
	private LoadMoreListener loadMoreListener;

	private int state = DONE;
	/**
	 * Set once a gesture starts, or first moves, with the header row at the top of the list.
	 * startY is then the y the pull is measured from.
	 */
	private boolean recording;
	private int startY;
	private boolean canLoadMore;
	/**
	 * Set when onLoadMore is called and cleared only by onLoadMoreComplete or onNoMoreData, so a
	 * second load cannot start in between.
	 */
	private boolean loadingMore;

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		headView = inflater.inflate(R.layout.list_header, this, false);
		arrowImageView = (ImageView) headView.findViewById(R.id.head_arrowImageView);
		headProgressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
		tipsTextView = (TextView) headView.findViewById(R.id.head_tipsTextView);
		lastUpdatedTextView = (TextView) headView.findViewById(R.id.head_lastUpdatedTextView);
		// Measured by hand before attaching, because its height is needed to hide it before any
		// layout pass.
		measureView(headView);
		headHeight = headView.getMeasuredHeight();
		// Starts hidden, with a negative top padding.
		changeHeaderState(DONE);
		// Added as not selectable, so the header is not treated as a list item.
		addHeaderView(headView, null, false);

		footView = inflater.inflate(R.layout.list_footer, this, false);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.pull_to_refresh_progress);
		footTextView = (TextView) footView.findViewById(R.id.load_more);
		footProgressBar.setVisibility(View.GONE);
		// The footer starts blank; setCanLoadMore(true) gives it its text.
		footTextView.setText("");
		footView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				loadMore();
			}
		});
		addFooterView(footView, null, false);
		// The list listens to its own scrolling for the bottom check. A caller's own
		// setOnScrollListener would replace this listener.
		setOnScrollListener(this);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnLoadListener(LoadMoreListener listener) {
		loadMoreListener = listener;
	}

	/** Turns load-more on or off; on, the footer offers to load more. */
	public void setCanLoadMore(boolean canLoadMore) {
		this.canLoadMore = canLoadMore;
		// While a load runs, the progress text stays; onLoadMoreComplete restores the offer text.
		if (canLoadMore && !loadingMore) {
			footTextView.setText("点击加载更多");
		}
	}

	/** The refresh is done: the header closes and shows the time of this update. */
	public void onRefreshComplete() {
		// DONE closes the header by resetting its negative top padding.
		changeHeaderState(DONE);
		lastUpdatedTextView.setText("最近更新: "
				+ new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
	}

	/** The load-more is done: the footer stops its progress. */
	public void onLoadMoreComplete() {
		loadingMore = false;
		footProgressBar.setVisibility(View.GONE);
		if (canLoadMore) {
			footTextView.setText("点击加载更多");
		}
	}

	/** There is nothing more to load: load-more is off until setCanLoadMore(true). */
	public void onNoMoreData() {
		// Both flags are cleared, so neither a tap nor scrolling starts a load until
		// setCanLoadMore(true).
		canLoadMore = false;
		loadingMore = false;
		footProgressBar.setVisibility(View.GONE);
		footTextView.setText("没有更多了");
	}

	/** The list is empty: the footer is taken away (getFooterViewsCount() is then 0). */
	public void removeFooter() {
		removeFooterView(footView);
	}

	/** Brings the footer back after removeFooter. */
	public void addFooter() {
		addFooterView(footView, null, false);
	}

	private void loadMore() {
		// All four conditions must hold: load-more on, no load running, no refresh running, and a
		// listener set. Otherwise the tap or scroll does nothing.
		if (canLoadMore && !loadingMore && state != REFRESHING && loadMoreListener != null) {
			loadingMore = true;
			footProgressBar.setVisibility(View.VISIBLE);
			footTextView.setText("正在加载...");
			loadMoreListener.onLoadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Scrolled to the footer by the user, with items in the list: load the next page.
		if (scrollState == SCROLL_STATE_IDLE && getFooterViewsCount() > 0
				&& getCount() > getHeaderViewsCount() + getFooterViewsCount()
				&& getLastVisiblePosition() == getCount() - 1) {
			// getCount includes the header and footer, so the middle check needs at least one real
			// item: header plus footer alone give 2, which is not greater than 2.
			loadMore();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Without a refresh listener, pulling does nothing, but the list still scrolls normally.
		if (refreshListener != null) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A pull can start only when position 0, the header row, is the first visible row.
				if (getFirstVisiblePosition() == 0) {
					recording = true;
					startY = (int) ev.getY();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				int y = (int) ev.getY();
				// A drag that began lower in the list starts recording once it scrolls back to the
				// top, and measures from that point.
				if (!recording && getFirstVisiblePosition() == 0) {
					recording = true;
					startY = y;
				}
				if (recording && state != REFRESHING) {
					// Finger travel divided by RATIO, e.g. 300px down gives a pull of 100px. The
					// value is negative when the finger moves above startY.
					int pull = (y - startY) / RATIO;
					// Switches states by comparing the pull with the header height. At or above
					// it, a release refreshes; below it, a release only closes the header; at zero
					// or less, the header closes at once.
					if (state == RELEASE_TO_REFRESH) {
						// Keeps the list pinned at its top while the header is pulled, so the rows
						// do not scroll with the finger.
						setSelection(0);
						if (pull <= 0) {
							changeHeaderState(DONE);
						} else if (pull < headHeight) {
							changeHeaderState(PULL_TO_REFRESH);
						}
					} else if (state == PULL_TO_REFRESH) {
						setSelection(0);
						if (pull <= 0) {
							changeHeaderState(DONE);
						} else if (pull >= headHeight) {
							changeHeaderState(RELEASE_TO_REFRESH);
						}
					} else if (pull > 0) {
						changeHeaderState(PULL_TO_REFRESH);
					}
					if (state == PULL_TO_REFRESH || state == RELEASE_TO_REFRESH) {
						// The top padding grows from -headHeight (hidden) and reaches 0 when the
						// pull equals the header height; beyond that it opens a gap. For example,
						// headHeight 150 and a pull of 100 give -50, so 100px of the header show.
						headView.setPadding(0, pull - headHeight, 0, 0);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Releasing short of the header height closes the header. Releasing past it keeps
				// the header open and starts the refresh.
				if (state == PULL_TO_REFRESH) {
					changeHeaderState(DONE);
				} else if (state == RELEASE_TO_REFRESH) {
					changeHeaderState(REFRESHING);
					refreshListener.onRefresh();
				}
				recording = false;
				break;
			}
		}
		// Always passed on, so normal list scrolling and clicks keep working.
		return super.onTouchEvent(ev);
	}

	private void changeHeaderState(int newState) {
		state = newState;
		switch (newState) {
		case PULL_TO_REFRESH:
			headProgressBar.setVisibility(View.GONE);
			arrowImageView.setVisibility(View.VISIBLE);
			arrowImageView.setRotation(0);
			tipsTextView.setText("下拉刷新");
			break;
		case RELEASE_TO_REFRESH:
			headProgressBar.setVisibility(View.GONE);
			arrowImageView.setVisibility(View.VISIBLE);
			arrowImageView.setRotation(180);
			tipsTextView.setText("松开刷新");
			break;
		case REFRESHING:
			// Padding 0 shows the header at its natural height, however far it was pulled.
			headView.setPadding(0, 0, 0, 0);
			headProgressBar.setVisibility(View.VISIBLE);
			arrowImageView.setVisibility(View.GONE);
			tipsTextView.setText("正在刷新...");
			break;
		default:
			// A negative top padding of the full header height moves the header out of view above
			// the list.
			headView.setPadding(0, -headHeight, 0, 0);
			headProgressBar.setVisibility(View.GONE);
			arrowImageView.setVisibility(View.VISIBLE);
			arrowImageView.setRotation(0);
			tipsTextView.setText("下拉刷新");
			break;
		}
	}

	private static void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		// The header is inflated without being attached, so it may have no layout params. The
		// fallback matches the parent's width and wraps its height.
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// A parent spec of 0 is unspecified with size 0. For MATCH_PARENT or WRAP_CONTENT this
		// gives an unspecified width; a fixed width is measured exactly.
		int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		// A fixed height is measured exactly. Otherwise the height is unspecified, so the header
		// reports its natural content height.
		int heightSpec = p.height > 0
				? MeasureSpec.makeMeasureSpec(p.height, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		child.measure(widthSpec, heightSpec);
	}
}
