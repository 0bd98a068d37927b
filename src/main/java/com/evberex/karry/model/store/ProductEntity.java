/*
 * Gson-mapped store product that can also pass through Java serialization, with helpers that shape
 * raw fields for display. Counts arrive as doubles, price, sale and inventory as ints, images as
 * JtImage objects and the rich-text detail as a string. getCommentCount truncates the count,
 * getCash formats cash to two decimals, and getHtmlStr wraps detail in a full HTML page.
 */
package com.evberex.karry.model.store;

import com.evberex.karry.model.JtImage;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

public class ProductEntity implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("commentCount")
    public double commentCount;
    @SerializedName("cash")
    public double cash;
    @SerializedName("shippingAddr")
    public String shippingAddr;
    @SerializedName("majorImg")
    public JtImage majorImg;//商品图
    @SerializedName("video")
    public JtImage video;
    @SerializedName("images")
    public List<JtImage> images;
    @SerializedName("detail")
    public String detail;
    @SerializedName("inventory")
    public int inventory;
    @SerializedName("albumPic")
    public List<JtImage> albumPic;
    @SerializedName("price")
    public int price;
    @SerializedName("sale")
    public int sale;
    @SerializedName("favorite")
    public boolean favorite;
    @SerializedName("skuCount")
    public double skuCount;
    @SerializedName("enableComment")
    public boolean enableComment;
    @SerializedName("description")
    public String description;


    public int getCommentCount() {
        // The cast drops the fraction, so 12.9 becomes 12.
        return (int)commentCount;
    }

    public void setCommentCount(double commentCount) {
        this.commentCount = commentCount;
    }

    public String getCash() {
        // The pattern #0.00 keeps at least one integer digit and exactly two decimals: 0.5 gives
        // 0.50 and 12 gives 12.00, with the separator taken from the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        return decimalFormat.format(cash);
    }

    public String getHtmlStr() {
        // detail is concatenated as-is inside the styled div, so its markup renders and its images
        // are stretched to full width with auto height; a null detail prints as null.
        return "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "  <meta charset=\"UTF-8\">\n" +
                "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "  <title>Document</title>\n" +
                "</head>\n" +
                "<body>\n" +
                "  <style>\n" +
                "    .product-detail {\n" +
                "      overflow: hidden;\n" +
                "    }\n" +
                "\n" +
                "    .product-detail img {\n" +
                "      width: 100% !important;\n" +
                "      height: auto !important;\n" +
                "    }\n" +
                "  </style>\n" +
                "  <!-- 富文本容器 -->\n" +
                "  <div class=\"product-detail\">\n" +
                "  \t\t" + detail +
                "  </div>\n" +
                "</body>\n" +
                "</html>";
    }
}
