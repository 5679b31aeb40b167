/*
 * Provides upgrade helpers for writing DOM documents to disk, deriving file names, delta resource
 * names and parent directories from slash-separated paths, and collecting excluded document names
 * from transfer results. Change lists are loaded from classpath resources under deltadir, named by
 * getDeltaFileName, and unmarshalled with JAXB, optionally filtered by release. Small XML
 * documents become a version map, a job name array or an mdsPath-to-class map, and getMergeClass
 * creates a named class as an MDSMergable. Failures are wrapped in OIMUpgradeException using the
 * shared msg field.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.upgrade.changes.jaxb.Changes;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;
import oracle.mds.naming.DocumentName;
import oracle.mds.transfer.TransferUnitResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class CommonUtil 
{

	/**
	 * Holds the latest error text; it is static, so every call and thread overwrites the same
	 * value just before throwing.
	 */
	private static String msg = "";
	
	/**
	 * Serializes doc through an identity Transformer into directory/fileName, creating missing
	 * directories first; any transformer setup or transform failure becomes OIMUpgradeException
	 * naming the file.
	 */
	public static void write(Document doc,String directory,String fileName) throws OIMUpgradeException
	{
		DOMSource sourceS = new DOMSource(doc);
		Transformer transformerSource;
		try 
		{
			File dir = new File(directory);
			if (!dir.exists())
				dir.mkdirs();
		
			TransformerFactory tFactory = TransformerFactory.newInstance();
			transformerSource = tFactory.newTransformer();
			File docXML = new File(directory+File.separator+fileName);
			Result resultS = new StreamResult(docXML);
			transformerSource.transform(sourceS, resultS);
		} 
		catch (TransformerConfigurationException e) 
		{
			msg = "Error in writing document "+fileName;
			throw new OIMUpgradeException(msg ,e);
		} 
		catch (TransformerFactoryConfigurationError e)
		{
			msg = "Error in writing document "+fileName;
			throw new OIMUpgradeException(msg, e);
		} 
		catch (TransformerException e) 
		{
			msg = "Error in writing document "+fileName;
			throw new OIMUpgradeException(msg, e);
		}
		
		
	}
	
	/**
	 * Returns the text after the last slash, so "/db/a/b.xml" gives "b.xml"; a name without a
	 * slash comes back whole, and since split drops trailing empty strings, "a/b/" gives "b".
	 */
	public static String getFileName(String name)
	{
		String[] stringArray = name.split("/");
		String fileName = stringArray[stringArray.length-1];
		return fileName;
	}
	/**
	 * Flattens the path and replaces its extension: "/db/createUser.xml" becomes
	 * "_db_createUser.xml", then "_db_createUser", then "delta_db_createUser.xml". With no dot,
	 * lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
	 */
	public static String getDeltaFileName(String fileName)
	{
		String deltaFileName = fileName.replace("/", "_");
		int lastIndexOfDot = deltaFileName.lastIndexOf(".");
		deltaFileName = deltaFileName.substring(0, lastIndexOfDot);
		return "delta"+deltaFileName+".xml";
	}
	
	/**
	 * Rebuilds every segment except the last, each with a leading slash, skipping empty ones. For
	 * "/a/b/c.xml" split gives four parts: "" is skipped, "/a" and "/b" are appended, and the loop
	 * stops when i reaches 3, giving "/a/b". A name with no slash gives "".
	 */
	public static String getDirectory(String name)
	{
		String[] stringArray = name.split("/");
		StringBuffer directory = new StringBuffer("");
		int i = 0;
		if(stringArray.length > 1)
			for(String s:stringArray)
			{
				if(!s.equals(""))
					directory.append("/"+s);
				i++;
				if(i == stringArray.length-1)
					break;
			}
		return directory.toString();
	}
	
	/**
	 * Treats each element of the raw list as a TransferUnitResult and gathers the absolute names
	 * from every non-null excluded list, in input order with duplicates kept.
	 */
	public static List<String> getExludedDcoument(List transferUnitResultList) 
	{
		List<String> listOfExcludedDcouments = new ArrayList<String>();
		Iterator<TransferUnitResult> iterator = transferUnitResultList.iterator();
		while(iterator.hasNext())
		{
			TransferUnitResult tuResult = iterator.next();
			if(null != tuResult.getExcludedList())
			{
				List<DocumentName> documentList = tuResult.getExcludedList();
				for(DocumentName dName : documentList)
				{
					listOfExcludedDcouments.add(dName.getAbsoluteName());
				}
			}
		}	
		return listOfExcludedDcouments;
	}
	
	/**
	 * Writes each system property as key: value to a fixed file and to standard output; an
	 * IOException is printed, not rethrown.
	 */
	public static void printSystemProperties()
	{
		BufferedWriter bw;
		try 
		{
			bw = new BufferedWriter(new FileWriter("/scratch/system.properties"));
			Properties p = System.getProperties();
			Enumeration keys = p.keys();
			while (keys.hasMoreElements()) 
			{
				String key = (String)keys.nextElement();
				String value = (String)p.get(key);
				bw.write(key + ": " + value);
				System.out.println(key + ": " + value);
			}
			bw.close();
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Returns XL.HomeDir with "/logs" appended; if the property is unset, concatenation yields
	 * "null/logs".
	 */
	public static String getTempDir()
	{
		HashMap<String,String> systemPropertyMap =new HashMap<String,String>();
		Properties p = System.getProperties();
		Enumeration keys = p.keys();
		while (keys.hasMoreElements()) 
		{
			String key = (String)keys.nextElement();
			String value = (String)p.get(key);
			
			systemPropertyMap.put(key, value);
		}
		String XLHOME = systemPropertyMap.get("XL.HomeDir");
		return XLHOME + "/logs";
	}
	
	
	public List<Entity> readChanges(String fileName,String sourceVersion) throws OIMUpgradeException
	{
		Changes entityRoot = null;
		String deltaFile = getDeltaFileName(fileName);
		List<Entity> changedEntities = new ArrayList<Entity>();
		List<Entity> filteredChangedEntities = new ArrayList<Entity>();
		
		
		// A missing resource is not an error: the method then returns an empty list.
		InputStream in = getClass().getClassLoader().getResourceAsStream("deltadir/"+deltaFile);		
		if(null != in)
		{
			try {
				JAXBContext jc2 = JAXBContext.newInstance("oracle.iam.upgrade.changes.jaxb");
				Unmarshaller u2 = jc2.createUnmarshaller();
				entityRoot = (Changes)u2.unmarshal(in);	
				changedEntities = entityRoot.getEntity();
				/*
				 * This is to filter out entities which are not applicable to particular source version.
				 */
				for (Entity en : changedEntities) 
				{					
					for(Param p :en.getParam())
					{
						// Versions compare as numbers once each dot becomes a zero, so release
						// "11.1.2.0.0" gives 1101020000 and source "11.1.1.3.0" gives 1101010300,
						// and the entity is kept. An entity is added once per matching release
						// param.
						if(p.getName().equals("release") && Double.valueOf((p.getValue().replace('.','0'))) 
								> Double.valueOf((sourceVersion.replace('.','0'))))
						{
							filteredChangedEntities.add(en);
						}
					}
				}
			} catch (JAXBException e) 
			{
				msg = "Error in marshalling :"+deltaFile;
				throw new OIMUpgradeException(msg, e);
			}
		}		
		return 	filteredChangedEntities;
	}
	
	/**
	 * Same lookup and unmarshalling as the filtered overload, but returns every entity, or an
	 * empty list when the resource is absent.
	 */
	public List<Entity> readChanges(String fileName) throws OIMUpgradeException
	{
		Changes entityRoot = null;
		String deltaFile = getDeltaFileName(fileName);
		List<Entity> changedEntities = new ArrayList<Entity>();
		
		InputStream in = getClass().getClassLoader().getResourceAsStream("deltadir/"+deltaFile);		
		if(null != in)
		{
			try {
				JAXBContext jc2 = JAXBContext.newInstance("oracle.iam.upgrade.changes.jaxb");
				Unmarshaller u2 = jc2.createUnmarshaller();
				entityRoot = (Changes)u2.unmarshal(in);	
				changedEntities = entityRoot.getEntity();
			} catch (JAXBException e) 
			{
				msg = "Error in marshalling :"+deltaFile;
				throw new OIMUpgradeException(msg, e);
			}
		}		
		return 	changedEntities;
	}
	
	/**
	 * Maps each direct child node name of the root to its text content; text nodes between
	 * elements are included under "#text", and a repeated name keeps the last value.
	 */
	public static HashMap<String,String> readVersionInfo(Document doc) throws TransformerConfigurationException {
		HashMap<String,String> versionMap = new HashMap<String,String>();

		TransformerFactory tranFactory = TransformerFactory.newInstance();
		tranFactory.newTransformer();
		
		Element root = doc.getDocumentElement();
	      NodeList childNodes = root.getChildNodes();
	      for (int i = 0; i < childNodes.getLength(); i++) {
	          Node currentNode = childNodes.item(i);

	          
	            versionMap.put(currentNode.getNodeName(),currentNode.getTextContent());
	      } 
	      return versionMap;
		
	}
	
	/**
	 * Parses a classpath resource and collects, in document order, the text of every name child of
	 * each non-text child of the root, then copies the list into an array of equal size.
	 */
	public String[] readDeleteJobList(String relativePathJobDeleteFile) throws Exception
	{
		InputStream in = getClass().getClassLoader().getResourceAsStream(relativePathJobDeleteFile);
		DocumentBuilder builder1 = CommonUtil.getDocumentBuilder();
		Document doc = builder1.parse(new InputSource(in));
		List<String> jobList = new ArrayList<String>();
		TransformerFactory tranFactory = TransformerFactory.newInstance();
		tranFactory.newTransformer();
		
		Element root = doc.getDocumentElement();
	      NodeList childNodes = root.getChildNodes();
	      for (int i = 0; i < childNodes.getLength(); i++) {
	          Node jobNode = childNodes.item(i);
	          if(jobNode.getNodeType()!= Node.TEXT_NODE){
	            NodeList jobNodeChilds = jobNode.getChildNodes();
	            for(int j=0; j<jobNodeChilds.getLength();j++){
	            	Node jobPropertyNode = jobNodeChilds.item(j);
	            	if(jobPropertyNode.getNodeType()!= Node.TEXT_NODE &&
	            			jobPropertyNode.getNodeName().equals("name")){
	            			String jobName = jobPropertyNode.getTextContent();
	            			jobList.add(jobName);
	            	}
	            	
	            }
	          	
	          }
	      } 
	     String[] jobDeleteArray = new String[jobList.size()];
	     int count = 0; 
	     for(String name : jobList )
	     {
	    	 jobDeleteArray[count] = name;
	    	 count++;
	    	 
	     }
		return jobDeleteArray;
	}
	
	/** 
	 * Create a DocumentBuilder. 
	 */
	public static DocumentBuilder getDocumentBuilder() throws Exception {
	  // Any failure is rethrown as a plain Exception with only the message, so the original cause
	  // is not kept.
	  try {
	     DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

	     // Comments are dropped and CDATA is merged into adjacent text, so getTextContent returns
	     // one string per element.
	     dbf.setIgnoringComments(true);
	     dbf.setCoalescing(true);
	     dbf.setIgnoringElementContentWhitespace(true);
	     dbf.setValidating(false);
	     // keep the parser from resolving external entities and DTDs
	     try {
	        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	     } catch (ParserConfigurationException pce) {
	        // parser does not support these features; keep its defaults
	     }
	     return dbf.newDocumentBuilder();
	  } catch (Exception exc) {
	     throw new Exception(exc.getMessage());
	  }
	}
	
	/**
	 * Emptiness is tested before trimming, so whitespace-only values are stored as empty strings;
	 * a repeated mdsPath keeps the last class name.
	 */
	public static HashMap<String,String> readmetadataMergeClassMap(Document doc) throws OIMUpgradeException 
	{
		HashMap<String,String> metadataMergeClassMap = new HashMap<String,String>();

		TransformerFactory tranFactory = TransformerFactory.newInstance();

		try 
		{
			tranFactory.newTransformer();
		} catch (Exception e) 
		{
			msg = "Error in reading merge class map";
			throw new OIMUpgradeException(msg,e);
		}
		Element root = doc.getDocumentElement();
	      NodeList childNodes = root.getChildNodes();
	      for (int i = 0; i < childNodes.getLength(); i++) 
	      {
	          Node currentNode = childNodes.item(i);
	          String mergeClassName = "";
	          String metadataName	= "";
	          NodeList childNodesMap = currentNode.getChildNodes();
	          for(int l =0 ; l< childNodesMap.getLength(); l++)
	          {
	        	  Node cNode = childNodesMap.item(l);
	        	  if(cNode.getNodeName().equals("mergeClassName"))
	        		  mergeClassName = cNode.getTextContent();
	        	  if(cNode.getNodeName().equals("mdsPath"))
	        		  metadataName = cNode.getTextContent();
	          }
	          
	          if(null != mergeClassName && null != metadataName
	           		&&  !"".equals(mergeClassName) && !"".equals(metadataName))
		            metadataMergeClassMap.put(metadataName.trim(),mergeClassName.trim());
	      } 
	      return metadataMergeClassMap;
		
	}
	
	/**
	 * Creates clazzName with its no-argument constructor; an instance that is not an MDSMergable
	 * yields null rather than an exception.
	 */
	public static MDSMergable getMergeClass(String clazzName) throws OIMUpgradeException
	{
		MDSMergable retrunClass = null;
		Class mergeClass = null;
		try 
		{
			mergeClass = Class.forName(clazzName);
			Object mergeClassObject = mergeClass.newInstance();
			retrunClass = null;
			if(mergeClassObject instanceof MDSMergable)
			{
				retrunClass = (MDSMergable)mergeClassObject;
			}
			return retrunClass;
		} 
		catch (ClassNotFoundException e) 
		{
			msg = "Error in getting instance of Merge Class "+clazzName;
			throw new OIMUpgradeException(msg,e);
		}
		catch (InstantiationException e) 
		{
			msg = "Error in getting instance of Merge Class "+clazzName;
			throw new OIMUpgradeException(msg,e);
		} 
		catch (IllegalAccessException e) 
		{
			msg = "Error in getting instance of Merge Class "+clazzName;
			throw new OIMUpgradeException(msg,e);
		}
		
		
	}
	
	/**
	 * Copies a classpath resource in 1024-byte chunks into targetDirectory/targetPath under the
	 * resource's last path segment, creating directories first. A missing resource leaves
	 * inputStream null, so the first read throws NullPointerException.
	 */
	public void writeToFileSystemFromClassPath(String relativeClassPath,String targetDirectory,String targetPath) throws OIMUpgradeException
	{
		InputStream inputStream = getClass().getClassLoader().getResourceAsStream(relativeClassPath);
		String fileName = getFileName(relativeClassPath);
		getDirectory(relativeClassPath);
		
		File fDir = new File(targetDirectory+File.separator+targetPath);
		if(!fDir.exists())
			fDir.mkdirs();
		 
		File outF = new File(targetDirectory+File.separator+targetPath+File.separator+fileName);
		
		 OutputStream out;
		try 
		{
			out = new FileOutputStream(outF);
			byte buf[]=new byte[1024];
	        int len;
	        while((len=inputStream.read(buf))>0)
	        out.write(buf,0,len);
	        out.close();
	        inputStream.close();
		} catch (FileNotFoundException e) 
		{
			 msg = "Error in writing file to filesystem";
			throw new OIMUpgradeException(msg, e);
		} catch (IOException e) 
		{
			 msg = "Error in writing file to filesystem";
			throw new OIMUpgradeException(msg, e);
		}
        
		
		
	}
}
