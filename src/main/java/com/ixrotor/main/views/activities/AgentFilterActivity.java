/*
 * Lets the user choose agents from the agency's users and returns their ids. onCreate sets up the
 * toolbar, done button and a two-column grid, then observes the view model's users. Each non-null
 * list is stored, and a new adapter is built with the ids saved in preferences under "UserIds"
 * preselected. The progress bar follows the view model's API events. Done returns the adapter's
 * selected ids with RESULT_OK under "UserIds", and reset unchecks every user.
 */
package com.ixrotor.main.views.activities;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.ixrotor.main.R;
import com.ixrotor.main.adapters.AgentFilterAdapter;
import com.ixrotor.main.base.BaseActivity;
import com.ixrotor.main.databinding.ActivityAgentFilterBinding;
import com.ixrotor.main.databinding.RowAgentFilterBinding;
import com.ixrotor.main.enums.ViewModelEventsEnum;
import com.ixrotor.main.models.AgencyUser;
import com.ixrotor.main.preferences.Preference;
import com.ixrotor.main.utils.AppAlerts;
import com.ixrotor.main.viewmodels.AgentFilterViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AgentFilterActivity extends BaseActivity<AgentFilterViewModel, ActivityAgentFilterBinding> {

    /**
     * Latest list from the view model. deSelectAll changes its items in place and hands the list
     * back to the adapter.
     */
    List<AgencyUser> agencyUsers;

    private AgentFilterAdapter agencyUsersAdapter;
    private LinearLayout progressBar;

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, @Nullable Object data) {
        super.onObserve(viewModelEventsEnum, data);
        switch (viewModelEventsEnum) {
            case NO_INTERNET_CONNECTION:
                progressBar.setVisibility(View.GONE);
                AppAlerts.showSnack(progressBar, this, getString(R.string.NO_INTERNET_CONNECTIVITY));
                break;
            case ON_API_REQUEST_FAILURE:
                progressBar.setVisibility(View.GONE);
                if (data != null) {
                    AppAlerts.showSnack(progressBar, this, data.toString());
                }
                break;
            case ON_API_CALL_START:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case ON_API_CALL_STOP:
                progressBar.setVisibility(View.GONE);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public Class<AgentFilterViewModel> getViewModel() {
        return AgentFilterViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_agent_filter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initUI runs before loadFromServer so that progressBar and the grid exist when the first
        // event or list arrives.
        initUI();
        loadFromServer();
    }

    private void initUI() {
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackData();
            }
        });

        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false);
        binding.recyclerAgencyUser.setLayoutManager(gridLayoutManager);
    }

    /**
     * Builds a fresh adapter on every call, so any selection made in the old adapter is replaced
     * by the ids saved in preferences.
     */
    public void setAgencyUsersAdapter(List<AgencyUser> agencyUsers){
        List<String> selectedAgents = getUserIds();
        agencyUsersAdapter = new AgentFilterAdapter(this, R.layout.row_agent_filter);
        agencyUsersAdapter.setData(selectedAgents, agencyUsers);
        agencyUsersAdapter.setMultiSelection(false);
        agencyUsersAdapter.setOnAdapterCallBack(new AgentFilterAdapter.OnAdapterCallBack() {
            @Override
            public void onItemSelected(int position) {
            }

            @Override
            public void onBindViewHolder(AgentFilterAdapter.ViewHolder holder, int position, AgencyUser item) {
                ((RowAgentFilterBinding) holder.binding).setItemModel(item);
                ((RowAgentFilterBinding) holder.binding).agentNameCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when the row was bound and leaves the toggle
                        // to the adapter.
                        agencyUsersAdapter.clickAction(position);
                    }
                });
            }
        });
        binding.recyclerAgencyUser.setAdapter(agencyUsersAdapter);
    }

    /**
     * Copies the saved id set into a list, in the set's iteration order. It returns null rather
     * than an empty list when no set is stored.
     */
    private List<String> getUserIds(){
        Preference pref = new Preference(this);
        Set<String> ids = pref.getKeySet("UserIds");
        List<String> listOfIds = null;

        if (ids!=null){
            listOfIds = new ArrayList<>();
            for (Object id : ids){
                listOfIds.add(id.toString());
            }
        }

        return listOfIds;
    }

    private void loadFromServer(){
        viewModel.getAgencyUsers().observe(this, new Observer<List<AgencyUser>>() {
            @Override
            public void onChanged(@Nullable List<AgencyUser> agencyUsers) {
                // A null list is ignored and the current adapter stays in place.
                if (agencyUsers != null) {
                    AgentFilterActivity.this.agencyUsers = agencyUsers;
                    setAgencyUsersAdapter(AgentFilterActivity.this.agencyUsers);
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Ids are sent back even when the list is empty. The list stays empty if no adapter has been
     * built yet.
     */
    private void setBackData(){
        ArrayList<String> ids = new ArrayList<>();
        if(agencyUsersAdapter!=null) {
            ids = agencyUsersAdapter.getSelectedItems();
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("UserIds", ids);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void resetValues(View view) {
        // Does nothing until the first user list has created the adapter.
        if (agencyUsersAdapter != null) {
            deSelectAll();
        }
    }

    /**
     * Unchecks every user on the model itself, then reloads the adapter with an empty string as
     * the selection. Setting the adapter again rebinds every row.
     */
    public void deSelectAll() {
        for (int i = 0; i<agencyUsers.size();i++) {
            AgencyUser item =  agencyUsers.get(i);
            item.setChecked(false);
        }
        agencyUsersAdapter.setData("",agencyUsers);
        binding.recyclerAgencyUser.setAdapter(agencyUsersAdapter);
    }
}
