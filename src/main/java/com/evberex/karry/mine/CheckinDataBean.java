/*
 * Holds one item that carries either a drawable resource id or an image URL, together with a title
 * and a view type. Static helpers build a fixed list of three URL items and random hex colour
 * strings.
 */
package com.evberex.karry.mine;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CheckinDataBean {
   /**
    * Set only by the first constructor; the URL constructor leaves it null, and the resource
    * constructor leaves imageUrl null in the same way.
    */
   public Integer imageRes;
   public String imageUrl;
   public String title;
   public  int viewType;
   /**
    * Neither constructor sets webUrl or objId, so they stay null until assigned directly.
    */
   public String webUrl;
   public String objId;

   public CheckinDataBean(Integer imageRes, String title,int viewType) {
      this.imageRes = imageRes;
      this.title = title;
      this.viewType = viewType;
   }

   public CheckinDataBean(String imageUrl, String title,int viewType) {
      this.imageUrl = imageUrl;
      this.title = title;
      this.viewType = viewType;
   }

   /**
    * Returns a new list of three URL items, each with a null title and view type 1.
    */
   public static List<CheckinDataBean> getTestData3(){
      List<CheckinDataBean> list = new ArrayList<>();
      list.add(new CheckinDataBean("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=380047964,3678885725&fm=26&gp=0.jpg",null,1));
      list.add(new CheckinDataBean("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2765766663,1939096823&fm=26&gp=0.jpg",null,1));
      list.add(new CheckinDataBean("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1472900178,248414317&fm=26&gp=0.jpg",null,1));
      return  list;

   }

   /**
    * Each colour is drawn independently; a count of zero or less gives an empty list.
    */
   public static List<String> getColors(int count) {
      List<String> list = new ArrayList<>();
      for (int i = 0; i < count; i++) {
         list.add(getRandColor());
      }
      return list;
   }

   /**
    * 随机生成颜色
    */
   public static String getRandColor() {
      Random random = new Random();
      String r = Integer.toHexString(random.nextInt(256)).toUpperCase();
      String g = Integer.toHexString(random.nextInt(256)).toUpperCase();
      String b = Integer.toHexString(random.nextInt(256)).toUpperCase();
      // Pads single hex digits to two, e.g. 10 becomes "A" and then "0A", so the result always has
      // six digits, such as #0AFF3C.
      r = r.length() == 1 ? "0" + r : r;
      g = g.length() == 1 ? "0" + g : g;
      b = b.length() == 1 ? "0" + b : b;
      return "#" + r + g + b;
   }

}
