/*
 * Callback that formats one result-set row, given its number, into a shared text buffer.
 */
package com.melritra.qframe.batch;

import java.sql.ResultSet;
import java.sql.SQLException;

public abstract interface IDownloadable
{
  public abstract void processRow(ResultSet rs, int rowNum, StringBuffer buffer)
    throws SQLException;
}
