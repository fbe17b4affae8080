/*
 * Relative paths, resolved against the working directory, for LDA documents, results, stop words
 * and parameters.
 */
package liuyang.nlp.lda.configurePath;

public class PathConfig {

	public static String ldaDocsPath= "data/LDAdata/LdaOriginalDocs/";
	public static String LdaResultsPath = "data/LDAdata/LdaResults/";//存放LDA模型文件的路径
	public static String stopWords_path = "data/LDAdata/StopWords/stopwords.txt";
	public static String LDAPARAMETERFILE="data/LDAdata/LdaParameter/LdaParameters.txt";//存放LDA模型所加载的参数
}
