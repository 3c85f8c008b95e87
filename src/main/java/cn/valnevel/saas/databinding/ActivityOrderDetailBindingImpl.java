/*
 * Connects the order detail layout to an OrderDetail model. The constructor maps the inflated tree
 * into 31 slots, stores the views in fields, clears their tags and marks everything dirty.
 * setModel sets a dirty bit and asks for a rebind. executeBindings later reads the model, builds
 * the address, contact and order-number strings and writes them into five text views. The
 * dirty-flag long, guarded by synchronized(this), is the state that the setters and the binding
 * pass share.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.order.bean.OrderDetail;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and maps only this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views that carry an id but no expression, 7 through 30. Slots 0 to 6
        // are the tagged views used by expressions. The constructor casts each slot to a fixed
        // type, so these numbers must stay in step with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.newTitle, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.shopRoot, 11);
        sViewsWithIds.put(R.id.project_price, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.teacher, 14);
        sViewsWithIds.put(R.id.ll, 15);
        sViewsWithIds.put(R.id.materialCount, 16);
        sViewsWithIds.put(R.id.price, 17);
        sViewsWithIds.put(R.id.ll_deduct, 18);
        sViewsWithIds.put(R.id.deductPrice, 19);
        sViewsWithIds.put(R.id.ll_balance, 20);
        sViewsWithIds.put(R.id.balancePrice, 21);
        sViewsWithIds.put(R.id.payPrice, 22);
        sViewsWithIds.put(R.id.payTime, 23);
        sViewsWithIds.put(R.id.accountType, 24);
        sViewsWithIds.put(R.id.ll_refund, 25);
        sViewsWithIds.put(R.id.refundTime, 26);
        sViewsWithIds.put(R.id.car, 27);
        sViewsWithIds.put(R.id.state, 28);
        sViewsWithIds.put(R.id.message, 29);
        sViewsWithIds.put(R.id.root, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * mboundView3, mboundView4 and mboundView6 have slots but no public field; executeBindings
     * writes the street, the contact line and the order number into them.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    /**
     * mapBindings walks root and returns an array indexed by slot, with the tagged views at 0 to 6
     * and the id-only views at the numbers given in sViewsWithIds.
     */
    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots, numbered 0 to 30. The count must exceed the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of the matching parameter of the parent constructor, so
     * parameter order and slot numbers must agree; a slot holding another view type throws
     * ClassCastException. The local field count is 0 because no observable objects are watched.
     */
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (ConstraintLayout) bindings[30]
            , (CardView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tag that mapBindings used to find this view, so the tag does not stay
        // on the view after mapping.
        this.address.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.projectTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil lookups on that view return it.
        setRootTag(root);
        // Marks every expression dirty so the first pass fills all five text views even if
        // setModel is never called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the full-refresh bit, which drops any pending 0x1;
     * executeBindings tests both bits together through the 0x3 mask, so the result is the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only the variable id: id 2 is the model and goes to
     * setModel; any other id is ignored and false is returned. A value for id 2 that is not an
     * OrderDetail throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.midero.order.bean.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1, so a pass that sees the bit also sees the new
     * model. notifyPropertyChanged(2) tells listeners that the model property changed, and
     * requestRebind schedules executeBindings instead of running it now.
     */
    @Override
    public void setModel(@Nullable OrderDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Nothing is observed (the local field count is 0), so no field change can ever call for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the dirty flags and clears them under the lock, then works from that snapshot; a
     * setModel that runs during the pass sets its bit again and requests another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model1OrderId = null;
        java.lang.String contact = null;
        java.lang.String modelClassName = null;
        java.lang.String addressJavaLangStringModelJwOrderAddressDTOProvinceAddressJavaLangStringModelJwOrderAddressDTOCity = null;
        java.lang.String fullAddress = null;
        // Read once into a local so the whole pass uses one model even if setModel runs at the
        // same time.
        OrderDetail model = mModel;
        java.lang.String modelJwOrderAddressDTORealName = null;
        java.lang.String modelJwOrderAddressDTOStreet = null;
        java.lang.String modelJwOrderAddressDTOCity = null;
        java.lang.String modelJwOrderAddressDTOProvince = null;
        java.lang.String modelJwOrderAddressDTOMobile = null;
        OrderDetail.JwOrderAddressDTOBean modelJwOrderAddressDTO = null;
        long modelOrderId = 0;
        java.lang.String contactJavaLangStringModelJwOrderAddressDTOMobile = null;
        java.lang.String modelJwOrderAddressDTODistrict = null;

        // Both bits lead into one branch because every text depends only on the model, so a new
        // model and a full refresh do the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read is skipped: the strings stay null and modelOrderId
                // stays 0, so the order-number view shows "0".
                if (model != null) {
                    // read model.jwOrderAddressDTO
                    modelJwOrderAddressDTO = model.getJwOrderAddressDTO();
                    // read model.className
                    modelClassName = model.getClassName();
                    // read model.orderId
                    modelOrderId = model.getOrderId();
                }


                // A null address block leaves all six address strings null, and the concatenations
                // below then print them as "null".
                if (modelJwOrderAddressDTO != null) {
                    // read model.jwOrderAddressDTO.province
                    modelJwOrderAddressDTOProvince = modelJwOrderAddressDTO.getProvince();
                    // read model.jwOrderAddressDTO.realName
                    modelJwOrderAddressDTORealName = modelJwOrderAddressDTO.getRealName();
                    // read model.jwOrderAddressDTO.city
                    modelJwOrderAddressDTOCity = modelJwOrderAddressDTO.getCity();
                    // read model.jwOrderAddressDTO.mobile
                    modelJwOrderAddressDTOMobile = modelJwOrderAddressDTO.getMobile();
                    // read model.jwOrderAddressDTO.district
                    modelJwOrderAddressDTODistrict = modelJwOrderAddressDTO.getDistrict();
                    // read model.jwOrderAddressDTO.street
                    modelJwOrderAddressDTOStreet = modelJwOrderAddressDTO.getStreet();
                }
                // read (model.jwOrderAddressDTO.realName + "  ")
                contact = (modelJwOrderAddressDTORealName) + ("  ");
                // read (model.jwOrderAddressDTO.realName + "  ") + (model.jwOrderAddressDTO.mobile)
                contactJavaLangStringModelJwOrderAddressDTOMobile = (contact) + (modelJwOrderAddressDTOMobile);
                // read (model.orderId) + ("")
                model1OrderId = (modelOrderId) + ("");
                // read (model.jwOrderAddressDTO.province) + (model.jwOrderAddressDTO.city)
                addressJavaLangStringModelJwOrderAddressDTOProvinceAddressJavaLangStringModelJwOrderAddressDTOCity = (modelJwOrderAddressDTOProvince) + (modelJwOrderAddressDTOCity);
                // read ((model.jwOrderAddressDTO.province) + (model.jwOrderAddressDTO.city)) + (model.jwOrderAddressDTO.district)
                fullAddress = (addressJavaLangStringModelJwOrderAddressDTOProvinceAddressJavaLangStringModelJwOrderAddressDTOCity) + (modelJwOrderAddressDTODistrict);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // String concatenation turns null parts into the text "null". With realName "X" and
            // mobile "123" the contact line is "X  123" (two spaces), but with no address block it
            // is "null  null". The full address joins province, city and district with no
            // separator, so "A", "B" and "C" give "ABC"; the street goes to its own view. An
            // orderId of 1001 is shown as "1001".
            TextViewBindingAdapter.setText(this.address, fullAddress);
            TextViewBindingAdapter.setText(this.mboundView3, modelJwOrderAddressDTOStreet);
            TextViewBindingAdapter.setText(this.mboundView4, contactJavaLangStringModelJwOrderAddressDTOMobile);
            TextViewBindingAdapter.setText(this.mboundView6, model1OrderId);
            TextViewBindingAdapter.setText(this.projectTitle, modelClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
