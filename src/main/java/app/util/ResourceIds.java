package app.util;

import android.content.Context;

/**
 * Looks up resource IDs by entry name in this app's package at run time. Every method returns 0
 * when no resource of that name and type exists, so check for 0 before use.
 */
public class ResourceIds {

    /**
     * Pass the bare entry name, e.g. "title" for R.id.title; the type is fixed by the method.
     */
    public static int getIdResId(Context context, String resIdName) {
        return context.getResources().getIdentifier(resIdName, "id", context.getPackageName());
    }

    //在android上按名称获取资源文件ID（R文件）的方法。getIdentifier(String name, String defType, String defPackage)中的三个参数的解释为：

    //(1)name 资源文件名称

    //(2)defType 资源所定义的文件类型，例如资源文件R.drawable.icon，这里的defType就是drawable；如果要获取R.string类型的资源，这里的defType就是string；此外还有很多。

    //(3)defPackage 包名

    public static int getColorResId(Context context, String resIdName) {
        return context.getResources().getIdentifier(resIdName, "color", context.getPackageName());
    }

    public static int getAnimResId(Context context, String resIdName) {
        return context.getResources().getIdentifier(resIdName, "anim", context.getPackageName());
    }

    public static int getMenuResId(Context context, String resIdName) {
        return context.getResources().getIdentifier(resIdName, "menu", context.getPackageName());
    }

    public static int getStyleResId(Context context, String resIdName) {
        return context.getResources().getIdentifier(resIdName, "style", context.getPackageName());
    }

    public static int getDimenResId(Context context, String resIdName) {
        return context.getResources().getIdentifier(resIdName, "dimen", context.getPackageName());
    }

    public static int getLayoutResId(Context context, String resIdName) {
        return context.getResources().getIdentifier(resIdName, "layout", context.getPackageName());
    }

    public static int getDrawableResId(Context context, String resIdName) {
        return context.getResources().getIdentifier(resIdName, "drawable", context.getPackageName());
    }

    public static int getStringResId(Context context, String resIdName) {
        return context.getResources().getIdentifier(resIdName, "string", context.getPackageName());
    }

}
