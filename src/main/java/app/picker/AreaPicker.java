/*
 * Shows a three-level province, city and district picker and a year-month-day date picker,
 * reporting each choice through OnAreaSelectedListener. For areas, loadAndShowAreaPicker reads and
 * parses a JSON asset on an io thread. Then, on the main thread, buildIndexes turns the province
 * list into the parallel city and district lists the options picker needs. provinces, cities and
 * districts are instance state filled by parseAreas and buildIndexes, and onOptionSelected reads
 * them back by the picked indexes. The date picker reports only a formatted date string, with a
 * null area.
 */
package app.picker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.app.lanjing.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lantarix.news.model.Area;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>
 * description: 地址选择器,时间选择器
 * <p>
 */
public class AreaPicker {

    /**
     * Index i of provinces, cities and districts always describes the same province:
     * cities.get(i).get(j) is a city and districts.get(i).get(j) holds its districts.
     */
    public List<Area> provinces = new ArrayList<>();
    public ArrayList<ArrayList<Area>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<Area>>> districts = new ArrayList<>();
    public Context context;

    public AreaPicker(Context context) {
        this.context = context;
    }

    public static AreaPicker create(Context context) {
        return new AreaPicker(context);
    }

    /**
     * 获取省市区地址
     */
    @SuppressLint("CheckResult")
    public void loadAndShowAreaPicker(OnAreaSelectedListener listener) {

        // Reading and parsing run on an io scheduler, and the picker is built on the main thread,
        // where views must be created.
        Observable.create(this::readAreasFromAssets)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((areas) -> showAreaPicker(listener, areas));

    }

    private void readAreasFromAssets(ObservableEmitter<List<Area>> emitter) throws Exception {

        InputStream assetsStream = context.getAssets().open("data.json");
        List<Area> areas = parseAreas(assetsStream);

        // Exactly one list is emitted, and it is the provinces field itself, since parseAreas
        // returns it.
        emitter.onNext(areas);

    }

    private void notifyDateSelected(OnAreaSelectedListener listener,
                                    Date date, View v) {

        // A date selection carries no area, so the listener gets null as the first argument and
        // the formatted date as the text.
        listener.onAreaSelected(null, formatDate(date));

    }

    private void onOptionSelected(OnAreaSelectedListener listener,
                                  int options1, int option2, int options3, View v) {

        Area province = null;
        Area city = null;
        Area address = null;
        // The three ints are the wheel positions at each level. Each level is read only when its
        // list is non-empty, so a missing level leaves that Area null.
        if (provinces.size() > 0) province = provinces.get(options1);
        //返回的分别是三个级别的选中位置
        if (cities.size() > 0 && cities.get(options1).size() > 0) {
            city = cities.get(options1).get(option2);
        }

        if (cities.size() > 0 && districts.get(options1).size() > 0
                && districts.get(options1).get(option2).size() > 0) {
            address = districts.get(options1).get(option2).get(options3);
        }

        // Example: province A, city B and a district with an empty name give the text "A B". The
        // province name is appended without an emptiness check.
        StringBuilder tx = new StringBuilder();
        if (province != null) tx.append(province.getName());
        if (city != null && !TextUtils.isEmpty(city.getName())) {
            tx.append(" ");
            tx.append(city.getName());
        }

        if (address != null && !TextUtils.isEmpty(address.getName())) {
            tx.append(" ");
            tx.append(address.getName());
        }

        // Only the district Area is passed back; the province and city appear only in the text.
        listener.onAreaSelected(address, tx.toString());

    }

    private void showAreaPicker(OnAreaSelectedListener listener, List<Area> areas) throws Exception {

        // This must run before setPicker, which takes the three lists filled here.
        buildIndexes(areas);

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context,
                (options1, option2, options3, v) -> onOptionSelected(listener, options1, option2, options3, v))
                .setSubmitColor(0xFF888888).setCancelColor(0xFF888888)//确定、取消文字颜色
                .setTitleText("城市选择")//标题
                .setTitleColor(0xFF000000)//标题颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(provinces, cities, districts);
        pvOptions.show();

    }

    @SuppressLint("SimpleDateFormat")
    public final String formatDate(Date date) {

        // The year has four digits and the month and day are zero-padded to two, each followed by
        // its year, month or day character.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);

    }

    /**
     * Fills cities and districts from the parsed provinces, in province order. A city whose sub
     * list is null adds an empty district list.
     */
    public final void buildIndexes(List<Area> areas) {

        // Example: one province with cities C0 (no sub list) and C1 (districts D0, D1) adds [[C0,
        // C1]] to cities and [[[], [D0, D1]]] to districts.
        for (int i = 0; i < areas.size(); i++) {
            ArrayList<Area> areaList = new ArrayList<>();

            //遍历该省份的所有城市
            ArrayList<ArrayList<Area>> cityAreaList = new ArrayList<>();
            List<Area> citys = areas.get(i).getSub();
            for (int j = 0; j < citys.size(); j++) {
                Area areaCity = citys.get(j);
                areaList.add(areaCity);//添加城市

                List<Area> addresses = areaCity.getSub();
                ArrayList<Area> addressList = new ArrayList<>();//该城市的所有地区列表

                if (addresses == null) {
                    //尝试只有省份 城市两级
                    cityAreaList.add(addressList);
                    continue;
                }
                for (int k = 0; k < addresses.size(); k++) {
                    addressList.add(addresses.get(k));
                }

                cityAreaList.add(addressList);
            }
            cities.add(areaList);

            districts.add(cityAreaList);
        }

    }

    public final List<Area> parseAreas(InputStream assetsStream) throws IOException {

        Charset utf8 = StandardCharsets.UTF_8;

        // Reads the top-level JSON array one element at a time, decoding each into an Area with
        // Gson; closing the reader also closes the asset stream.
        try (JsonReader reader = new JsonReader(new InputStreamReader(assetsStream, utf8.name()))) {

            reader.beginArray();
            Gson gson = new Gson();

            while (reader.hasNext()) {

                Area item = gson.fromJson(reader, Area.class);
                provinces.add(item);

            }
            reader.endArray();

        }

        // Items are appended to the provinces field, and that same list is what is returned.
        return provinces;

    }

    /**
     * 日期选择器
     */
    public void showDatePicker(OnAreaSelectedListener listener) {

        Calendar calendar = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(1990, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2020, 1, 1);
        TimePickerView pvTime = new TimePickerBuilder(context,
                (date, v) -> notifyDateSelected(listener, date, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleText("选择时间")//标题
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setSubmitColor(0xFF888888).setCancelColor(0xFF888888)//确定取消按钮文字颜色
                .setTitleColor(0xFF000000)//标题文字颜色
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时",
                        "分", "秒")
                .isDialog(true)
                .build();

        // With isDialog(true) the picker builds a dialog. Its container is made full width at the
        // bottom, and its window slides in at the bottom with a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
        pvTime.show();

    }

    /**
     * Receives the chosen district, or null, along with a display string for the selection.
     */
    public interface OnAreaSelectedListener {
        void onAreaSelected(Area address, String tx);
    }
}
