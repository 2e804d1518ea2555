// Stand-in for the support library's android.support.v7.widget.RecyclerView (recyclerview-v7), which
// no registry here serves. A small working replacement: no recycling or scrolling; it creates and
// binds one holder per item and lays them out in a row or a column, by the layout manager's
// orientation (a column when there is none).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter mAdapter;
    private LayoutManager mLayout;
    private OnFlingListener mOnFlingListener;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerView = this;
        }
        bindItems();
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        if (layout instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layout).mOrientation == LinearLayoutManager.HORIZONTAL ? HORIZONTAL : VERTICAL);
        }
    }

    public void setOnFlingListener(OnFlingListener onFlingListener) {
        // Only stored: nothing in this stub handles flings, so the listener is never called,
        // unlike the real RecyclerView.
        mOnFlingListener = onFlingListener;
    }

    /**
     * 每个条目新建并绑定一个ViewHolder
     */
    @SuppressWarnings("unchecked")
    void bindItems() {
        // Every set or notify drops all children and creates and binds a new holder for every item
        // at once; the real RecyclerView creates holders only for visible items and reuses them.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ViewHolder holder = mAdapter.onCreateViewHolder(this, mAdapter.getItemViewType(i));
            mAdapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.bindItems();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
    }

    public abstract static class OnFlingListener {
        public abstract boolean onFling(int velocityX, int velocityY);
    }
}
