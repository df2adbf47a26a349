// Stand-in for SwipeRecyclerView 1.x's SwipeMenuRecyclerView (library not served by any registry here): a RecyclerView whose rows swipe aside to show the menu the creator builds, reporting menu and row clicks with the adapter position.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    private static final int LEFT_DIRECTION = 1;
    private static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private SwipeItemClickListener mSwipeItemClickListener;

    /**
     * Only the inflation constructor exists, so the list cannot be built from code, unlike
     * SwipeRecyclerView, which also has a one-argument constructor.
     */
    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        mSwipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        mSwipeMenuItemClickListener = listener;
    }

    public void setSwipeItemClickListener(SwipeItemClickListener listener) {
        mSwipeItemClickListener = listener;
    }

    /**
     * Shows the adapter's rows each inside a row that also holds its menus.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new RowAdapter(adapter));
    }

    private static final class RowHolder extends ViewHolder {
        final SwipeRow row;
        final ViewHolder inner;

        RowHolder(SwipeRow row, ViewHolder inner) {
            super(row);
            this.row = row;
            this.inner = inner;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class RowAdapter extends Adapter<RowHolder> {
        private final Adapter mInner;

        RowAdapter(Adapter inner) {
            mInner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    if (itemCount == 1) {
                        notifyItemMoved(fromPosition, toPosition);
                    } else {
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mInner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return mInner.getItemId(position);
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder inner = mInner.createViewHolder(parent, viewType);
            SwipeMenu leftMenu = new SwipeMenu();
            SwipeMenu rightMenu = new SwipeMenu();
            if (mSwipeMenuCreator != null) {
                mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
            }
            final SwipeRow row = new SwipeRow(parent.getContext(), inner.itemView);
            final RowHolder holder = new RowHolder(row, inner);
            addMenuItems(holder, row.mLeftMenu, leftMenu, LEFT_DIRECTION);
            addMenuItems(holder, row.mRightMenu, rightMenu, RIGHT_DIRECTION);
            inner.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (row.isOpen()) {
                        row.close();
                        return;
                    }
                    int position = holder.getAdapterPosition();
                    if (mSwipeItemClickListener != null && position != NO_POSITION) {
                        mSwipeItemClickListener.onItemClick(v, position);
                    }
                }
            });
            return holder;
        }

        private void addMenuItems(final RowHolder holder, LinearLayout container, SwipeMenu menu, final int direction) {
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                // Each button shows its text only, while SwipeRecyclerView's buttons can also show
                // an icon and share the row by weight.
                TextView button = new TextView(item.getContext());
                button.setText(item.getText());
                button.setTextColor(item.getTextColor());
                button.setBackgroundColor(item.getBackgroundColor());
                button.setGravity(Gravity.CENTER);
                final int menuPosition = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (mSwipeMenuItemClickListener != null && position != NO_POSITION) {
                            mSwipeMenuItemClickListener.onItemClick(new SwipeMenuBridge(new Runnable() {
                                @Override
                                public void run() {
                                    holder.row.close();
                                }
                            }, direction, menuPosition, position));
                        }
                    }
                });
                container.addView(button, new LinearLayout.LayoutParams(item.getWidth(), item.getHeight()));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            holder.row.close();
            mInner.onBindViewHolder(holder.inner, position);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position, @NonNull List<Object> payloads) {
            holder.row.close();
            mInner.onBindViewHolder(holder.inner, position, payloads);
        }
    }

    /**
     * One row: the adapter's item view over its two menus, which show as the item is dragged
     * sideways (left drag: right menu, right drag: left menu).
     */
    private static final class SwipeRow extends FrameLayout {
        final View mContent;
        final LinearLayout mLeftMenu;
        final LinearLayout mRightMenu;
        private final int mTouchSlop;
        private float mDownX;
        private float mDownY;
        private float mStartTranslation;
        private boolean mDragging;

        SwipeRow(Context context, View content) {
            super(context);
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            mContent = content;
            ViewGroup.LayoutParams params = content.getLayoutParams();
            int height = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
            if (params instanceof MarginLayoutParams) {
                setLayoutParams(new RecyclerView.LayoutParams((MarginLayoutParams) params));
            } else {
                setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            mLeftMenu = newMenu(context, Gravity.START);
            mRightMenu = newMenu(context, Gravity.END);
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }

        private LinearLayout newMenu(Context context, int gravity) {
            LinearLayout menu = new LinearLayout(context);
            // The menu is always horizontal here, while SwipeRecyclerView's menu can also be set
            // to vertical.
            menu.setOrientation(LinearLayout.HORIZONTAL);
            menu.setVisibility(INVISIBLE);
            addView(menu, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
            return menu;
        }

        boolean isOpen() {
            return mContent.getTranslationX() != 0;
        }

        void close() {
            setOffset(0);
        }

        private boolean hasMenu() {
            return mLeftMenu.getChildCount() > 0 || mRightMenu.getChildCount() > 0;
        }

        /**
         * Moves the item view sideways by offset, within the width of the menu it uncovers.
         */
        private void setOffset(float offset) {
            float clamped = Math.max(-mRightMenu.getWidth(), Math.min(mLeftMenu.getWidth(), offset));
            // The item view jumps straight to its new place, while SwipeRecyclerView scrolls it
            // there with an animation.
            mContent.setTranslationX(clamped);
            mLeftMenu.setVisibility(clamped > 0 ? VISIBLE : INVISIBLE);
            mRightMenu.setVisibility(clamped < 0 ? VISIBLE : INVISIBLE);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    if (hasMenu() && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        mStartTranslation = mContent.getTranslationX();
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    mStartTranslation = mContent.getTranslationX();
                    return hasMenu();
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - mDownX;
                    if (!mDragging && Math.abs(dx) > mTouchSlop) {
                        mDragging = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (mDragging) {
                        setOffset(mStartTranslation + dx);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        // Past half of a menu's width the menu opens fully, else the row closes.
                        float offset = mContent.getTranslationX();
                        // Only the release position decides here, while SwipeRecyclerView also
                        // opens or closes a menu on a fast fling.
                        if (offset < -mRightMenu.getWidth() / 2f) {
                            setOffset(-mRightMenu.getWidth());
                        } else if (offset > mLeftMenu.getWidth() / 2f) {
                            setOffset(mLeftMenu.getWidth());
                        } else {
                            close();
                        }
                    }
                    mDragging = false;
                    return true;
                default:
                    return true;
            }
        }
    }
}
