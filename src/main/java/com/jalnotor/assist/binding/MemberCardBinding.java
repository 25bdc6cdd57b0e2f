/*
 * Binds a member dialog: avatar, name, mobile, card number and value-card balance. It also drives
 * a visibility switch from an ObservableBoolean and puts one shared click handler on five views.
 * Setters store a variable, mark a dirty bit under the object lock and request a rebind. The
 * visible observable is registered as field 0, so its own changes mark bit 0x1 through
 * onFieldChange. executeBindings takes and clears the bits, works out only the values whose bits
 * are set, and writes them to the views.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.MemberBean;
import com.jalnotor.assist.bean.ValueCard;
import com.jalnotor.assist.util.BindingAdapters;
import com.jalnotor.assist.util.MoneyFormatter;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberCardBinding extends MemberDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wait_bar, 13);
        sViewsWithIds.put(R.id.title_tv, 14);
        sViewsWithIds.put(R.id.input_tv, 15);
        sViewsWithIds.put(R.id.jp_img, 16);
        sViewsWithIds.put(R.id.jp_tv, 17);
        sViewsWithIds.put(R.id.sk_img, 18);
        sViewsWithIds.put(R.id.sk_tv, 19);
        sViewsWithIds.put(R.id.keyboard, 20);
        sViewsWithIds.put(R.id.shuaka_hint_img, 21);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView mobileTv;
    @NonNull
    private final TextView cardNoTv;
    @NonNull
    private final TextView moneyTv;
    @NonNull
    private final LinearLayout cardLayout;
    @NonNull
    private final CircleImageView headImg;
    @NonNull
    private final TextView nameTv;

    // dirty flags
    private long dirtyFlags = -1;

    public MemberCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 to 12 are views found by their binding tags, 13 to 21 the views in the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MemberCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields, with visible using field 0; the other arguments
        // hand tagged and id-found views to the parent's fields.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[4]
                , (com.jalnotor.assist.ui.view.Keyboard) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ProgressBar) bindings[13]
        );
        // Only the tagged views get their tag cleared; the id-found views keep theirs.
        this.avatarImage.setTag(null);
        this.avatarFrame.setTag(null);
        this.buttonContainer.setTag(null);
        this.codeText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileTv = (android.widget.TextView) bindings[10];
        this.mobileTv.setTag(null);
        this.cardNoTv = (android.widget.TextView) bindings[11];
        this.cardNoTv.setTag(null);
        this.moneyTv = (android.widget.TextView) bindings[12];
        this.moneyTv.setTag(null);
        this.cardLayout = (android.widget.LinearLayout) bindings[7];
        this.cardLayout.setTag(null);
        this.headImg = (de.hdodenhof.circleimageview.CircleImageView) bindings[8];
        this.headImg.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[9];
        this.nameTv.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 visible, 0x2 member, 0x4 click handler, 0x8 full refresh; 0x10 to 0x200
            // mark branches inside executeBindings. The masks 0xa, 0x9 and 0xc each include 0x8,
            // so this single bit redraws everything.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 2 member, 4 visible, 10 click handler; other ids return false.
        if (2 == variableId) {
            setMember((com.jalnotor.assist.bean.MemberBean) variable);
        } else if (4 == variableId) {
            setVisible((ObservableBoolean) variable);
        } else if (10 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMember(@Nullable MemberBean Member) {
        this.member = Member;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable ObservableBoolean Visible) {
        // Watches the new ObservableBoolean as local field 0 and stops watching the previous one,
        // so a later set() on it marks bit 0x1 and rebinds.
        updateRegistration(0, Visible);
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // Stores the handler without registering anything; executeBindings applies it to all five
        // click targets when bit 0x4 is set.
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHasValue((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHasValue(ObservableBoolean HasValue, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberBean member = this.member;
        ObservableBoolean visible = this.visible;
        View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String memberMobile = null;
        java.lang.String memberHeadIcon = null;
        ValueCard memberValueCardMem = null;
        boolean memberValueCardMemNull = false;
        java.lang.String memberName = null;
        java.lang.String memberCardNo = null;
        int visibleViewVISIBLEViewGONE = 0;
        int visibleViewINVISIBLEViewVISIBLE = 0;
        java.lang.String moneyString = null;

        // 0xa means member or full refresh. A null member leaves every member field null, which
        // also makes the value card count as missing.
        if ((dirtyFlags & 0xaL) != 0) {
            if (member != null) {
                // read member.headIcon
                memberHeadIcon = member.headIcon;
                // read member.getName()
                memberName = member.getName();
                // read member.getCardNo()
                memberCardNo = member.getCardNo();
                // read member.valueCardMem
                memberValueCardMem = member.valueCardMem;
                // read member.mobile
                memberMobile = member.mobile;
            }

            // read member.valueCardMem == null
            memberValueCardMemNull = memberValueCardMem == null;
            // 0x80 marks no value card, 0x40 a present one; only the 0x40 path formats a balance.
            if ((dirtyFlags & 0xaL) != 0) {
                if (memberValueCardMemNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            boolean visibleGet = false;
            // A null visible is read as false.
            if (visible != null) {
                // read visible.get()
                visibleGet = visible.get();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (visibleGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read visible.get() ? View.VISIBLE : View.GONE
            visibleViewVISIBLEViewGONE = visibleGet ? View.VISIBLE : View.GONE;
            // Both branches are recorded because two results come from visible. True gives VISIBLE
            // for the code text and card layout and INVISIBLE for the avatar frame; false gives
            // GONE and VISIBLE.
            if ((dirtyFlags & 0x9L) != 0) {
                if (!visibleGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read !visible.get() ? View.VISIBLE : View.INVISIBLE
            visibleViewINVISIBLEViewVISIBLE = !visibleGet ? View.VISIBLE : View.INVISIBLE;
        }

        // the formatted balance is only needed when the member has a value card
        if ((dirtyFlags & 0x40L) != 0) {
            moneyString = MoneyFormatter.formatMoney(memberValueCardMem != null ? memberValueCardMem.storeMoney : 0L);
        }
        // Without a value card the balance text is the literal "0", not a formatted amount.
        // Outside the member path moneyString is null, but moneyTv is then not written, since its
        // setText uses the same mask.
        if ((dirtyFlags & 0xaL) != 0) {
            if (memberValueCardMemNull) {
                moneyString = "0";
            }
        } else {
            moneyString = null;
        }

        // 0xc means click handler or full refresh. One handler serves the avatar image, button
        // container, code text and both containers, and a null handler is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.avatarImage.setOnClickListener(clickHandler);
            this.buttonContainer.setOnClickListener(clickHandler);
            this.codeText.setOnClickListener(clickHandler);
            this.firstContainer.setOnClickListener(clickHandler);
            this.secondContainer.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // INVISIBLE keeps the avatar frame's space in the layout, while GONE removes the code
            // text and card layout from it.
            this.avatarFrame.setVisibility(visibleViewINVISIBLEViewVISIBLE);
            this.codeText.setVisibility(visibleViewVISIBLEViewGONE);
            this.cardLayout.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The avatar URL goes through BindingAdapters.loadImage even when null; the text views
            // take the member strings as they are, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTv, memberMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoTv, memberCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, moneyString);
            BindingAdapters.loadImage(this.headImg, memberHeadIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, memberName);
        }
    }
}
