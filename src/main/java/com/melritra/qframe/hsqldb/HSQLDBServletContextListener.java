/*
 * Starts an embedded HSQLDB server when the web application starts and shuts it down when the
 * application stops. contextInitialized loads hsql.properties from the classpath into a field,
 * builds the database path under the web root's WEB-INF/hsqldb folder and starts the server on the
 * configured port. contextDestroyed later reads the JDBC URL from that same field, connects and
 * issues SHUTDOWN. Initialization must run first, because shutdown depends on the properties it
 * stored.
 */
package com.melritra.qframe.hsqldb;

import com.melritra.qframe.common.BaseObject;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hsqldb.Server;

/**
 * 启动HSQL数据库，和关闭数据库。
 * <p/>
 * 1.在启动中打开HSQL SERVER.<br>
 * 2.通过JDBC执行shutdown命令关闭数据库.
 */
public class HSQLDBServletContextListener extends BaseObject implements ServletContextListener {
    private static Log logger = LogFactory.getLog(HSQLDBServletContextListener.class);
    private Properties properties;

    /**
     * Any failure, such as a missing URL or a connection error, is swallowed without logging. A
     * close on a null connection also ends in the empty catch.
     */
    public void contextDestroyed(ServletContextEvent event) {
        Connection conn = null;
        try {
            String dbUrl = properties.getProperty("cached.dburl");
            Class.forName("org.hsqldb.jdbcDriver");
            conn = DriverManager.getConnection(dbUrl);
            Statement stmt = conn.createStatement();
            stmt.executeUpdate("SHUTDOWN;");
            stmt.close();
        } catch (Exception e) {

        } finally {
            try {
                conn.close();
            } catch (Exception e) {

            }
        }
    }

    /**
     * 装载hsql.properties，然后启动hsqldb。
     *
     * @param event
     */
    public void contextInitialized(ServletContextEvent event) {
        logger.info("init hsqldb listener...");
        ServletContext context = event.getServletContext();
        properties = new Properties();
        try {
            properties.load(this.getClass().getResourceAsStream("/hsql.properties"));
        } catch (IOException exp) {
            // If loading fails, only a warning is logged. With cached.dbport then absent, the
            // parseInt call below throws.
            logger.warn("读取HSQL配置文件错误：" + exp.getMessage());
        }
        String dbName = properties.getProperty("cached.dbname");
        String dbPort = properties.getProperty("cached.dbport");
        // 取得webroot目录的绝对路径。
        String rootPath = context.getRealPath("/");

        // For example, a root of /app/ and a name of cache give /app/WEB-INF/hsqldb/cache.
        String dbPath = rootPath + "WEB-INF/hsqldb/" + dbName;

        Server server = new Server();
        server.setDatabasePath(0, dbPath);
        server.setDatabaseName(0, dbName);
        server.setPort(Integer.parseInt(dbPort));
        //关闭输出
        server.setSilent(true);
        server.start();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException exp) {
            exp.printStackTrace();
        }
        logger.info("init hsqldb linstener ok.");
    }
}
