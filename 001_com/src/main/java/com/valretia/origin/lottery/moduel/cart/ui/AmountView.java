/*
 * Provides a quantity picker: an edit field between a lowering button and a raising button, kept
 * within minAmount and maxAmount. Every change, whether from the buttons, setData or typing, goes
 * through the text. afterTextChanged parses the text and clamps out-of-range values by rewriting
 * it, which re-enters afterTextChanged. Only an in-range number is stored in amount and reported
 * to the OnAmountChangeListener. When minAmount is above 1, the buttons move in multiples of it.
 * The bounds come from XML attributes or from setData.
 */
package com.valretia.origin.lottery.moduel.cart.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.valretia.origin.lottery.R;

/**
 * 加减控件
 */
public class AmountView extends FrameLayout implements TextWatcher, View.OnClickListener
        , View.OnFocusChangeListener {

    private EditText editText;
    private Button decreaseButton;
    private Button increaseButton;

    /**
     * These defaults stay in effect for the one-argument constructor, which reads no attributes.
     */
    private int amount = 1;
    private int maxAmount = Integer.MAX_VALUE;
    private int minAmount = 1;

    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        super(context);
        initViews();
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initViews();
    }

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AmountView(Context context, AttributeSet attrs, int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_amount, this);
        editText = (EditText) view.findViewById(R.id.numberEdit);
        increaseButton = (Button) view.findViewById(R.id.btnPlus);
        // R.id.btnIncrease is the button that lowers the amount and R.id.btnPlus is the one that
        // raises it, the same way onClick treats them.
        decreaseButton = (Button) view.findViewById(R.id.btnIncrease);
        editText.setSelectAllOnFocus(true);
        increaseButton.setOnClickListener(this);
        decreaseButton.setOnClickListener(this);
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // Attribute indices 2, 0 and 1 are read as amount, maximum and minimum. The maximum falls
        // back to 1 when unset. The starting amount is then replaced by the minimum, raised to at
        // least 1.
        amount = typedArray.getInteger(2, 1);
        maxAmount = typedArray.getInteger(0, 1);
        minAmount = typedArray.getInteger(1, 1);
        minAmount = Math.max(minAmount, 1);
        amount = minAmount;
        typedArray.recycle();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            byte[] bytes = s.toString().getBytes();
            // Text starting with 0 is replaced by the last stored amount, so "05" becomes the
            // previous value. Empty text throws on bytes[0], and non-numeric text throws in
            // Integer.valueOf. Both are caught below and set the text to minAmount.
            if (bytes[0] == '0') {
                editText.setText(String.valueOf(amount));
            } else {
                int number = Integer.valueOf(s.toString());
                // When maxAmount is 0, the parsed number is dropped and amount keeps its earlier
                // value.
                if (maxAmount == 0) {
                    return;
                }
                // Each setText here calls afterTextChanged again with the clamped text. For
                // example, with min 1 and max 5, typing 8 rewrites the text to 5, and the second
                // pass stores 5 and notifies the listener.
                if (number < minAmount) {
                    editText.setText(String.valueOf(minAmount));
                } else if (maxAmount != 0 && number > maxAmount) {
                    editText.setText(String.valueOf(maxAmount));
                } else {
                    amount = number;
                    if (listener != null) {
                        listener.onAmountChanged(editText, amount);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            editText.setText(String.valueOf(minAmount));
        }
    }


    // ============================ click listener ==================================

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnIncrease:
                if (minAmount > 1) {
                    // Rounds amount down to a multiple of minAmount and then steps one multiple
                    // lower. With minAmount 3 and amount 7, 6 becomes 3. From amount 3 the result
                    // is 0, which afterTextChanged turns back into 3.
                    int currentMax = minAmount * (amount / minAmount);
                    editText.setText(String.valueOf(currentMax - minAmount));
                } else {
                    if (amount - 1 < minAmount) {
                        editText.setText(String.valueOf(minAmount));
                        return;
                    }
                    editText.setText(String.valueOf(amount - 1));
                }
                break;
            case R.id.btnPlus:
                if (minAmount > 1) {
                    // Steps to the next multiple of minAmount above amount. With minAmount 3 and
                    // amount 7 this gives 9, capped to maxAmount when larger.
                    int currentMin = minAmount * (amount / minAmount + 1);
                    if (currentMin > maxAmount) {
                        editText.setText(String.valueOf(maxAmount));
                    } else {
                        editText.setText(String.valueOf(minAmount * (amount / minAmount + 1)));
                    }
                } else {
                    if (amount + 1 > maxAmount) {
                        // Rewriting the same amount still runs afterTextChanged, so the listener
                        // is called with the unchanged value.
                        editText.setText(String.valueOf(amount));
                        return;
                    }
                    editText.setText(String.valueOf(amount + 1));
                }
                break;
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs only when the field loses focus. amount can lie outside the bounds in some cases.
        // One is when attributes give a maximum below the minimum. Another is when setData
        // assigned amount while maxAmount is 0, because afterTextChanged then returns before
        // clamping.
        if (!hasFocus) {
            if (amount < minAmount) {
                Toast.makeText(getContext(), "商品数量不能小于" + minAmount, Toast.LENGTH_SHORT).show();
                editText.setText(String.valueOf(minAmount));
            } else if (amount > maxAmount) {
                Toast.makeText(getContext(), "商品数量不能大于库存", Toast.LENGTH_SHORT).show();
                editText.setText(String.valueOf(maxAmount));
            }
        }
    }

    // ============================ interface =====================================


    public interface OnAmountChangeListener {
        void onAmountChanged(View view, int amount);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    // ============================= 暴露给外面的方法 ====================================

    /**
     * 设置初始数量
     */
    public void setData(int amount, int minAmount, int maxAmount) {

        // Only amount and minAmount are raised to at least 1. maxAmount is used as given, and 0
        // turns off the range check in afterTextChanged. The setText call runs afterTextChanged,
        // which clamps the value and calls any listener already set.
        this.amount = Math.max(amount, 1);
        this.minAmount = Math.max(minAmount, 1);
        this.maxAmount = maxAmount;
        editText.setText(String.valueOf(this.amount));
    }

    public int getNumber() {
        return amount;
    }

    public EditText getEt() {
        return editText;
    }
}
