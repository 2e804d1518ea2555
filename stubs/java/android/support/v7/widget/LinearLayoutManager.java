// Stand-in for the support library's android.support.v7.widget.LinearLayoutManager (recyclerview-v7),
// which no registry here serves. It only carries the orientation the stand-in RecyclerView uses.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    int mOrientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        // Unlike the library, invalid values don't throw.
        mOrientation = orientation;
        if (mRecyclerView != null) {
            mRecyclerView.setOrientation(orientation == HORIZONTAL ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL);
        }
    }

    public int getOrientation() {
        return mOrientation;
    }
}
