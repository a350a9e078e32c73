/*
 * Feeds a RecyclerView with one row per CostsModel. Each row shows the service name, the
 * description, and the estimated days and price taken from that model's first cost entry. The
 * adapter inflates item_cost rows on demand, rebinds them by position from the list it was given,
 * and updateList swaps in a new list and redraws every row.
 */
package com.renmevio.cekongkir.adapter;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmevio.cekongkir.R;
import com.renmevio.cekongkir.model.CostsModel;

import java.util.List;

public class ResultPriceAdapter extends RecyclerView.Adapter<ResultPriceAdapter.MyViewHolder> {
    private Context context;
    private Application application;
    /**
     * These fields are shared by all holders rather than kept per row. They point only at
     * whichever row was created or bound last.
     */
    TextView txtService, txtDescription, txtETA, txtPrice;
    private List<CostsModel> costsModelList;

    public Context getContext() {
        return context;
    }

    public ResultPriceAdapter(List<CostsModel> costsModelList, Context context, Application application) {
        this.costsModelList = costsModelList;
        this.context = context;
        this.application = application;
    }

    /**
     * The holder keeps only itemView; its text views are looked up again on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cost, parent, false);
        txtService = itemView.findViewById(R.id.txtService);
        txtDescription = itemView.findViewById(R.id.txtDescription);
        txtETA = itemView.findViewById(R.id.txtETA);
        txtPrice = itemView.findViewById(R.id.txtPrice);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Recycled holders must write into their own views, not the last inflated ones
        txtService = holder.itemView.findViewById(R.id.txtService);
        txtDescription = holder.itemView.findViewById(R.id.txtDescription);
        txtETA = holder.itemView.findViewById(R.id.txtETA);
        txtPrice = holder.itemView.findViewById(R.id.txtPrice);
        // Each model's cost list must be non-empty, because only index 0 is read below.
        CostsModel costsModel = costsModelList.get(position);
        txtService.setText(costsModel.getService());
        txtDescription.setText(costsModel.getDescription());
        // For example, an etd of "2-3" shows as "2-3 day(s)", and a value of 9000 shows as "Rp.
        // 9000,-".
        txtETA.setText(costsModel.getCost().get(0).getEtd() + " day(s)");
        txtPrice.setText("Rp. " + costsModel.getCost().get(0).getValue() + ",-");
    }

    @Override
    public int getItemCount() {
        return costsModelList.size();
    }

    public void updateList(List<CostsModel> list) {
        // The previous list object is emptied before the reference moves to the new list, so any
        // other holder of that old list sees it cleared. notifyDataSetChanged then rebinds every
        // visible row.
        costsModelList.clear();
        costsModelList = list;
        notifyDataSetChanged();
    }
}
