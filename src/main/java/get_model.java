/*
 * Loads regex patterns and content lines through FileOperation, then tags each content line using
 * the first pattern that matches it. A tagged line is the content, two address fields and a mode
 * string joined by "######". A line that no pattern matches is kept bare. run fixes the order:
 * patterns, then content, then matching, and write_result saves all results at once.
 */
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.brabevel.util.FileOperation;

public class get_model {
	ArrayList<String> model = new ArrayList<String>();
	ArrayList<String> content = new ArrayList<String>();
	ArrayList<String> result = new ArrayList<String>();
	FileOperation fp = new FileOperation();
	
	//模式路径
	String model_path = "F:\\yebol\\KnowledgeBase\\Model\\map_regulation.txt";
	//内容语句路径
	String file_path = "F:\\yebol\\KnowledgeBase\\Model\\map_content_result.txt";
	//输出结果路径
	String save_path = "F:\\yebol\\KnowledgeBase\\Model\\map_regulation_result.txt";
	
	public static final String CURRENT_ADDRESS = "\ufffd\ufffd\u01f0\ufffd\ufffd\u05b7";
	
	public void get_model()
	{
		model = fp.readfile(model_path);
		for(String s:content)
		{
			System.out.println(s);
		}
	}
	
	public void get_content()
	{
		content = fp.readfile(file_path);
		for(String s:content)
		{
			System.out.println(s);
		}
	}
	
	/**
	 * Keeps only characters from U+4E00 to U+9FA5, so "ab中文12" becomes "中文"; the three contains
	 * checks then run on that stripped text.
	 */
	public String process_address(String text)
	{
		//只保留汉字
		String s = text.replaceAll("[^\u4e00-\u9fa5]", "");
	    if(s.contains("\ufffd\ufffd\ufffd\ufffd"))
	    {
	    	s = CURRENT_ADDRESS;
	    }
	    else if(s.contains("\u03bb\ufffd\ufffd"))
	    {
	    	s = CURRENT_ADDRESS;
	    }
	    else if(s.contains("\ufffd\u0635\ufffd"))
		{
			s = CURRENT_ADDRESS;
		}
		return s;
	}
	
	public void write_result()
	{
		boolean flag = false;
		String way = "";
		for(String cont:content)
		{
			flag = false;
			for(String s:model)
			{
				Matcher m = Pattern.compile(s).matcher(cont);
				// find accepts a match anywhere in the line, not only across the whole line.
				if(m.find())
				{
					if(cont.contains("\ufffd\ufffd\ufffd\ufffd")||cont.contains("\ufffd\ufffd\ufffd\ufffd"))
					{
						way = "\ufffd\u0773\ufffd";
					}
					else
					{
						way = "\ufffd\ufffd\ufffd\ufffd";
					}
					// With two or more groups, groups 1 and 2 fill both address fields; otherwise
					// CURRENT_ADDRESS fills the first field and group 1 the second.
					if(m.groupCount()>1)
					{
						result.add(cont+"######"+process_address(m.group(1))+"######"+process_address(m.group(2))+"######"+way);
					}
					else
					{
						result.add(cont+"######"+CURRENT_ADDRESS+"######"+process_address(m.group(1))+"######"+way);
					}
					flag = true;
					// The first matching pattern wins, so the order of patterns in the file sets
					// precedence.
					break;
				}
			}
			//若无模式存在，则将内容存入
			if(!flag)
			{
				result.add(cont);
			}
		}
		fp.savefile(result, save_path);
	}
	
	public void run()
	{
		get_model();
		get_content();
		write_result();
	}
	
	public static void main(String[] args) {
		new get_model().run();
	}

}
