/*
 * Copies configured tables from source databases into the cached data source. refresh() reads
 * hsql-tables.xml from the classpath and, for each table element, collects its name, owner and
 * listed field columns, then copies that table. On the cached connection and in one transaction,
 * it deletes every cached row, selects the same columns from the same-named table in the source
 * chosen by owner, and inserts each row through a prepared statement. SQL and data-access failures
 * of one table are logged and do not stop the loop over the rest. JdbcTemplates are fetched by
 * bean name on each call.
 */
package com.melritra.qframe.hsqldb;

import com.melritra.qframe.common.BaseObject;
import com.melritra.qframe.utils.BeanFactoryUtil;
import com.melritra.qframe.utils.TimeCounter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCountCallbackHandler;

/**
 * 与hsqldb同步的工具类。
 */
public class HsqlSyncUtils extends BaseObject {
    /**
     * An unreadable or malformed XML document is logged as an error and no table is refreshed. A
     * null node list logs a warning instead.
     */
    public void refresh() {
        SAXReader reader = new SAXReader();
        try {
            Document configDoc = reader.read(this.getClass().getResourceAsStream("/hsql-tables.xml"));
            List nodeList = configDoc.selectNodes("/hsql-tables/table");
            if (nodeList == null) {
                logger.warn("没有配置内存表，不能同步");
                return;
            }
            Iterator iter = nodeList.iterator();
            while (iter.hasNext()) {
                Node node = (Node) iter.next();
                refresh(node);
            }
        } catch (DocumentException exp) {
            logger.error("内存数据库同步异常", exp);
        }
    }

    /**
     * The order of the field elements sets the column order of both the select and the insert
     * built from them.
     */
    private void refresh(Node nodeTable) {
        String tableName = nodeTable.selectSingleNode("@name").getText();
        String tableOwner = nodeTable.selectSingleNode("@owner").getText();
        List<String> fields = new ArrayList<String>();
        List fieldNodes = nodeTable.selectNodes("field");
        for (Iterator iter = fieldNodes.iterator(); iter.hasNext();) {
            Node node = (Node) iter.next();
            fields.add(node.getText());
        }
        refresh(tableName, tableOwner, fields);
    }

    /**
     * For example, table T with fields id,name builds "select id,name from T" and "insert into
     * T(id,name) values(?,?)". The same table name is used on both the source and the cached side.
     */
    private void refresh(String tableName, String owner, final List fields) {
        if (logger.isInfoEnabled()) {
            logger.info("刷新内存数据表：tableName=" + tableName + ",owner=" + owner);
        }
        TimeCounter timer = new TimeCounter("刷新内存数据表");
        timer.start();
        StringBuilder deleteSQL = new StringBuilder(100);
        // Empties the cached table before copying, so rows deleted at the source also disappear
        // here. The delete runs below, in the copy's transaction.
        deleteSQL.append("delete from ").append(tableName);
        timer.end();
        logger.debug("清理表：" + tableName + "，用时：" + timer.getTime() + "ms");
        StringBuilder sourceSQL = new StringBuilder(100);
        sourceSQL.append("select ");
        sourceSQL.append(StringUtils.join(fields.iterator(), ","));
        sourceSQL.append(" from ").append(tableName);
        logger.debug("sourceSQL：" + sourceSQL.toString());

        StringBuilder descSQL = new StringBuilder(100);
        descSQL.append("insert into ").append(tableName);
        descSQL.append("(").append(StringUtils.join(fields.iterator(), ",")).append(")");
        descSQL.append(" values(");
        // Adds one placeholder per field, with a comma before each one from the second onward, so
        // the placeholder count always matches the column list.
        for (int i = 0, n = fields.size(); i < n; i++) {
            if (i > 0) {
                descSQL.append(",");
            }
            descSQL.append("?");
        }
        descSQL.append(")");
        logger.debug("descSQL=" + descSQL.toString());
        timer.start();
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getJdbcCached().getDataSource().getConnection();
            // Turning auto-commit off is what puts the delete and the inserts into one
            // transaction. The finally block restores auto-commit before closing.
            conn.setAutoCommit(false);
            stmt = conn.prepareStatement(deleteSQL.toString());
            stmt.execute();
            stmt.close();
            stmt = conn.prepareStatement(descSQL.toString());
            //为了供内部类引用
            final PreparedStatement refStmt = stmt;
            // Streams the source rows. Each callback binds columns, read by field name, into
            // 1-based parameters and executes one unbatched insert per row.
            getJdbc(owner).query(sourceSQL.toString(), new RowCountCallbackHandler() {
                        protected void processRow(ResultSet rs, int rowNum) throws SQLException {
                            for (int i = 0, n = fields.size(); i < n; i++) {
                                refStmt.setObject(i + 1, rs.getObject(String.valueOf(fields.get(i))));
                            }
                            refStmt.execute();
                        }
                    });
            // Any exception before this line skips the commit: the delete and inserts are rolled back
            // in finally, and the error is logged without the success line.
            conn.commit();
        } catch (DataAccessException exp) {
            logger.error(exp);
            return;
        } catch (SQLException exp) {
            logger.error(exp);
            return;
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                if (conn != null) {
                    // On success the commit has already happened, so this rollback has nothing
                    // left to undo.
                    conn.rollback();
                    conn.setAutoCommit(true);
                    conn.close();
                }
            } catch (SQLException exp) {
                logger.error(exp);
            }
        }
        timer.end();
        if (logger.isInfoEnabled()) {
            // Reached only when the copy committed, since both catch blocks return. The row count
            // is taken from the cached table.
            String selectSQL = "select count(0) as total from " + tableName;
            int i = getJdbcCached().queryForInt(selectSQL);
            logger.info("刷新内存数据表成功：tableName=" + tableName + ", dataCount=" + i + ", time=" + timer.getTime() + "ms");
        }

    }

    /**
     * Only the exact owner usboss selects the usboss template. Any other owner, null included,
     * reads from jdbcTemplate.
     */
    private JdbcTemplate getJdbc(String owner) {
        if (StringUtils.equals("usboss", owner)) {
            return getJdbcUsboss();
        }
        return getJdbcBsn();
    }

    private JdbcTemplate getJdbcCached() {
        return (JdbcTemplate) BeanFactoryUtil.getBean("jdbcTemplateForCached");
    }

    private JdbcTemplate getJdbcBsn() {
        return (JdbcTemplate) BeanFactoryUtil.getBean("jdbcTemplate");
    }

    private JdbcTemplate getJdbcUsboss() {
        return (JdbcTemplate) BeanFactoryUtil.getBean("jdbcTemplateForUsboss");
    }
}
