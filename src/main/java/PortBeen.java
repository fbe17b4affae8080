/*
 * 代理服务器的地址与端口
 */
public class PortBeen {
	/**
	 * Both values are plain strings; nothing here parses or checks them.
	 */
	private String url;
	private String port;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}
}
