/*
 * Batch operation status codes with their Chinese descriptions. The nested Status class fills a
 * ConstantsMap and registers it in ConstantsRepository under Status.class when that class is
 * initialised.
 */
package com.melritra.qframe.batch;

import com.melritra.qframe.taglib.ConstantsMap;
import com.melritra.qframe.taglib.ConstantsRepository;

public class CfgBatchOperationStatusConstants {
  public static class Status {
    public static final String SUCCESS = "1";
    public static final String SUCCESS_DESC = "成功";
    public static final String FAIL = "2";
    public static final String FAIL_DESC = "失败";

    private static ConstantsMap map = new ConstantsMap();

    static {
      map.putConstant(SUCCESS, SUCCESS_DESC);
      map.putConstant(FAIL, FAIL_DESC);
      // Runs only when Status is initialised; reading SUCCESS or FAIL alone does not trigger it,
      // since they are compile-time constants.
      ConstantsRepository.getInstance().register(Status.class, map);
    }
  }
}
