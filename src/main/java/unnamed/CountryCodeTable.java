/*
 * Holds a fixed lookup from lowercase two-letter country codes to their three-letter forms, built
 * once when the class loads and shared by every instance through countryCodes. Each instance also
 * keeps an Android Context and a SynchronizedLazy built around a ParentSequence that receives the
 * instance itself.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class CountryCodeTable {
   public final Context context;
   public final SynchronizedLazy cache;
   private static final CountryCodeCompanion Companion = new CountryCodeCompanion();
   public static final Map countryCodes;

   static {
      // There are 72 pairs and every two-letter key is distinct, so no entry overwrites another;
      // lookups need the lowercase key, e.g. "de" gives "deu" while "DE" matches no entry.
      Pair3[] pairs = new Pair3[]{(new Pair3("ar", "arg")), (new Pair3("au", "aus")), (new Pair3("at", "aut")), (new Pair3("be", "bel")), (new Pair3("bo", "bol")), (new Pair3("br", "bra")), (new Pair3("bg", "bgr")), (new Pair3("ca", "can")), (new Pair3("cl", "chl")), (new Pair3("cn", "chn")), (new Pair3("co", "col")), (new Pair3("cr", "cri")), (new Pair3("hr", "hrv")), (new Pair3("cz", "cze")), (new Pair3("dk", "dnk")), (new Pair3("do", "dom")), (new Pair3("ec", "ecu")), (new Pair3("eg", "egy")), (new Pair3("sv", "slv")), (new Pair3("ee", "est")), (new Pair3("fi", "fin")), (new Pair3("fr", "fra")), (new Pair3("de", "deu")), (new Pair3("gr", "grc")), (new Pair3("gt", "gtm")), (new Pair3("hn", "hnd")), (new Pair3("hk", "hkg")), (new Pair3("hu", "hun")), (new Pair3("is", "isl")), (new Pair3("in", "ind")), (new Pair3("id", "idn")), (new Pair3("ir", "irn")), (new Pair3("ie", "irl")), (new Pair3("il", "isr")), (new Pair3("it", "ita")), (new Pair3("jp", "jpn")), (new Pair3("kz", "kaz")), (new Pair3("my", "mys")), (new Pair3("mx", "mex")), (new Pair3("nl", "nld")), (new Pair3("nz", "nzl")), (new Pair3("ni", "nic")), (new Pair3("no", "nor")), (new Pair3("pk", "pak")), (new Pair3("pa", "pan")), (new Pair3("py", "pry")), (new Pair3("pe", "per")), (new Pair3("ph", "phl")), (new Pair3("pl", "pol")), (new Pair3("pt", "prt")), (new Pair3("ro", "rou")), (new Pair3("ru", "rus")), (new Pair3("sa", "sau")), (new Pair3("rs", "srb")), (new Pair3("sg", "sgp")), (new Pair3("sk", "svk")), (new Pair3("si", "svn")), (new Pair3("za", "zaf")), (new Pair3("kr", "kor")), (new Pair3("es", "esp")), (new Pair3("se", "swe")), (new Pair3("ch", "che")), (new Pair3("tw", "twn")), (new Pair3("th", "tha")), (new Pair3("tr", "tur")), (new Pair3("ua", "ukr")), (new Pair3("ae", "are")), (new Pair3("gb", "gbr")), (new Pair3("us", "usa")), (new Pair3("uy", "ury")), (new Pair3("ve", "ven")), (new Pair3("vn", "vnm"))};
      countryCodes = UiUtils.mapOfPairs(pairs);
   }

   public CountryCodeTable(Context context) {
      super();
      this.context = context;
      // The context is assigned before this point, so the ParentSequence, which is handed this
      // instance, finds the field already set.
      ParentSequence initializer = new ParentSequence(this, 16);
      this.cache = new SynchronizedLazy(initializer);
   }
}
