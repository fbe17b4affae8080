/*
 * Starts the portal cache Spring context, waits for the cache to fill, and prints the same lookups
 * twice. The first print reads the in-memory maps; the second comes after every map and list in
 * CacheObjects is set to null and SystemParamUtils.getAllFromCache is called. The context is
 * closed in finally, even when a lookup throws.
 */
package example.portal;

import com.valmezo.portal.cache.constant.CacheObjects;
import com.valmezo.portal.cache.util.SystemParamUtils;
import com.valmezo.portal.cache.vo.CacheDepartmentVo;
import com.valmezo.portal.cache.vo.CachePlatformInstanceVo;

import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Loads the portal cache context, waits for the first scheduled flush, prints the lookups from
 * memory, then clears memory and prints them again as loaded from memcached.
 */
public class PortalCacheExample {
	public static void main(String[] args) throws Exception {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("portal-cache.xml");
		try {
			// Polls up to 300 times at 100 ms, about 30 seconds, until the instance list map is
			// set; if it never is, the loop just ends and printing goes ahead.
			for (int i = 0; i < 300 && CacheObjects.getInstanceListMap() == null; i++) {
				Thread.sleep(100);
			}
			System.out.println("-- from memory");
			print();
			// All nine caches are cleared first so that the second print shows the state left by
			// getAllFromCache.
			CacheObjects.setBlackMap(null);
			CacheObjects.setWhiteMap(null);
			CacheObjects.setWhiteIpMap(null);
			CacheObjects.setBlackParamList(null);
			CacheObjects.setDepartmentTreeMap(null);
			CacheObjects.setDepartmentMap(null);
			CacheObjects.setPlatformMap(null);
			CacheObjects.setInstanceMap(null);
			CacheObjects.setInstanceListMap(null);
			SystemParamUtils.getAllFromCache();
			System.out.println("-- from memcached");
			print();
		} finally {
			context.close();
		}
	}

	private static void print() {
		System.out.println("isWhiteIp(127.0.0.1): " + SystemParamUtils.isWhiteIp("127.0.0.1"));
		System.out.println("isWhiteIp(127.0.0.9): " + SystemParamUtils.isWhiteIp("127.0.0.9"));
		System.out.println("getBlackParam(): " + SystemParamUtils.getBlackParam());
		System.out.println("getDepartmentTree(U1):");
		printTree(SystemParamUtils.getDepartmentTree("U1"), "  ");
		System.out.println("getPlatform(P1): " + SystemParamUtils.getPlatform("P1").getName());
		System.out.print("getInstanceList(P1):");
		for (CachePlatformInstanceVo vo : SystemParamUtils.getInstanceList("P1")) {
			System.out.print(" " + vo.getId() + " " + vo.getName());
		}
		System.out.println();
	}

	/**
	 * Prints depth-first, each level indented two more spaces, stopping at nodes with no children.
	 */
	private static void printTree(List<CacheDepartmentVo> list, String indent) {
		for (CacheDepartmentVo vo : list) {
			System.out.println(indent + vo.getId() + " " + vo.getName());
			printTree(vo.getChildren(), indent + "  ");
		}
	}
}
