/*
 * Builds three L0.a_2 values once, at class initialisation, from ContentBodies.DOWNLOAD,
 * ContentBodies.DOWNLOAD_DETAIL and SectionBodies.DOWNLOAD_STATUS, each with its own fixed int and
 * false, and shares them through static fields.
 */
package app.obderex;

public abstract class DownloadLambdas {
   public static final L0.a_2 lambda;
   public static final L0.a_2 detailLambda;
   public static final L0.a_2 statusLambda;

   static {
      ContentBodies download = ContentBodies.DOWNLOAD;
      lambda = new L0.a_2(702605629, download, false);
      ContentBodies downloadDetail = ContentBodies.DOWNLOAD_DETAIL;
      detailLambda = new L0.a_2(-202433776, downloadDetail, false);
      SectionBodies downloadStatus = SectionBodies.DOWNLOAD_STATUS;
      statusLambda = new L0.a_2(1561127808, downloadStatus, false);
   }
}
