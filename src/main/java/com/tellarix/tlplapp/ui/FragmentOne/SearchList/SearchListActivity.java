/*
 * Search screen that keeps a local history of queries and lists the matching results. The history
 * is held in strings, saved as a Gson JSON array under the SpUtils key SearchList, and shown as
 * tags in the flow layout. Focusing the search box shows the history panel and the keyboard, and
 * tapping a tag only copies its text into the box. The search button checks the text, puts it at
 * the front of the history, saves it, and asks OnePrester for results. Success refills
 * readingList, which the adapter shares.
 */
package com.tellarix.tlplapp.ui.FragmentOne.SearchList;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentOne.OnePrester;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.SpUtils;
import com.tellarix.tlplapp.widget.flowlayout.FlowLayout;
import com.tellarix.tlplapp.widget.flowlayout.TagAdapter;
import com.tellarix.tlplapp.widget.flowlayout.TagFlowLayout;
import com.solidfire.gson.Gson;
import com.solidfire.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends BaseActivity implements ISearchListViewer {


    LayoutInflater mInflater;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.ll_hestorylist)
    LinearLayout ll_hestorylist;
    @BindView(R.id.tv_cearl)
    TextView tv_cearl;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;

    @BindView(R.id.subject_rv)
    RecyclerView subjectRv;
    @BindView(R.id.rl_list)
    RelativeLayout rl_list;

    private SearchListAdapter adapter;
    /**
     * Given to the adapter by reference in initView, so Success can change it in place and then
     * notify.
     */
    private List<SearchListInfo> readingList = new ArrayList<>();
    /**
     * History tags, newest first. Tag clicks look up their text in this list by position.
     */
    List<String> strings = new ArrayList<>();


    @Override
    public int getLayoutRes() {
        return R.layout.activity_searchlist;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        mInflater = LayoutInflater.from(this);
        // Focus is requested before the focus listener is set, so the listener does not fire for
        // this first focus, and the history panel keeps its visibility from the layout.
        et_phone.requestFocus();
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Returns true to mark the click handled. The query is only filled in; no search
                // starts.
                et_phone.setText(strings.get(position));
                return true;
            }
        });
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.i("debugtag", "setOnFocusChangeListener。。。。。。");
                // Panel and keyboard follow focus, so the clearFocus call in the search button
                // handler also hides them.
                if (hasFocus) {
                    ll_hestorylist.setVisibility(View.VISIBLE);
                    showInput(et_phone);
                    Log.i("debugtag", "edtUserName获取到焦点了。。。。。。");
                } else {
                    ll_hestorylist.setVisibility(View.GONE);
                    hideSoftInput(SearchListActivity.this, et_phone);

                    Log.i("debugtag", "edtUserName失去焦点了。。。。。。");
                }
            }
        });
        //初始化RecyclerView
        adapter = new SearchListAdapter(this);
        subjectRv.setLayoutManager(new LinearLayoutManager(this));
        subjectRv.setAdapter(adapter);
        adapter.setData(readingList);

    }

    @Override
    protected void onResume() {
        super.onResume();
        String sem_cat = SpUtils.getString("SearchList", "");
        if (sem_cat != "") {
            // Parsed as a list of strings. The history is replaced only when the stored list has
            // entries, so an empty array leaves the in-memory tags unchanged.
            List<String> httpInfoList = new Gson().fromJson(sem_cat, new TypeToken<List<String>>() {
            }.getType());
            if (httpInfoList != null && httpInfoList.size() > 0) {
                strings.clear();
                strings.addAll(httpInfoList);
            }
        }
        // A new TagAdapter is built each time, so the flow layout redraws from the current strings
        // list.
        mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_tv,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    public void getData(String search) {
        showLoading();
        OnePrester.getInstance().ToSearchList(search, this);
    }

    @OnClick({R.id.tv_btn, R.id.tv_cearl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                et_phone.clearFocus();
                search = et_phone.getText().toString();
                // Empty text is rejected before the history or the network is touched. Text that
                // is only whitespace passes this check.
                if (search == null || search.length() == 0) {
                    showToast("搜索内容不能为空！");
                    return;
                }

                // keep at most 20 history entries: drop the oldest before adding
                if (strings.size() == 20) {
                    // Worked case: with 20 entries a..t and the query x, index 19 (t) is removed
                    // and x is inserted at 0, so the count stays 20. Repeated queries are not
                    // merged, so one word can appear more than once.
                    strings.remove(19);
                    strings.add(0, search);
                }else {
                    strings.add(0, search);
                }
                // The whole list is saved before the request, so the history persists even when
                // the search fails.
                SpUtils.putString("SearchList", new Gson().toJson(strings));
                getData(search);
                break;
            case R.id.tv_cearl:
                // Clears both storage and the in-memory list, then rebuilds the tags so the empty
                // history shows at once.
                SpUtils.putString("SearchList", "");
                strings.clear();
                mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_tv,
                                mFlowLayout, false);
                        tv.setText(o);
                        return tv;
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Last query read from the search box when the search button is pressed.
     */
    String search = "";

    @Override
    public void Success(ArrayList<SearchListInfo> data) {
        hideLoading();
        LogUtil.d("SearchListActivity==" + data);
        // The list is cleared before the null check, so an empty or null response empties the
        // results.
        readingList.clear();
        if (data != null && data.size() > 0) {
            LogUtil.d("SearchListActivity==" + data.size());
            readingList.addAll(data);
            LogUtil.d("SearchListActivity=readingList=" + data.size());
        }
        adapter.setData(readingList);
        adapter.notifyDataSetChanged();
        // History is read again from storage after each result, as in onResume, so the tags
        // include the entry just saved.
        String sem_cat = SpUtils.getString("SearchList", "");
        if (sem_cat != "") {
            List<String> httpInfoList = new Gson().fromJson(sem_cat, new TypeToken<List<String>>() {
            }.getType());
            if (httpInfoList != null && httpInfoList.size() > 0) {
                strings.clear();
                strings.addAll(httpInfoList);
            }
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.flowlayout_tv,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    /**
     * 显示软键盘
     */
    public void showInput(final EditText et) {
        // Focus is requested first, because the input method shows the keyboard for the focused
        // view.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏虚拟键盘
     */
    public static void hideSoftInput(Context context, EditText edit) {
        edit.clearFocus();
        // The keyboard is hidden through the field's window token, with flag 0 meaning no extra
        // hide conditions.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        //从窗口删除虚拟键盘
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }
}
