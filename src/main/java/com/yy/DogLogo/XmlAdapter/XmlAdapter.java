/*
 * Turns a flat XML stream into a list of beans by reflection. parserXml walks the pull-parser
 * events and creates a bean at each element named like the class's simple name. It then hands each
 * child element's name and text to setFields, which matches the name to a public field and calls
 * that field's String setter. getMethod is the matching helper for reading a field through its
 * getter.
 */
package com.yy.DogLogo.XmlAdapter;

import android.util.Xml;

import com.yy.DogLogo.bean.Img;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class XmlAdapter {
	private static final String TAG = "PK_PAYMENT";

	/**
	 * 通过反射，为bean的属性设置值
	 * @param bean 需要设定的bean
	 * @param properties 属性及其值构成的数组，分别存在于两个元素中
	 */
	private static void setFields(Object bean, String[] properties) {
		// 获取bean的公有属性
		Field[] fields = bean.getClass().getFields();
		for (Field f : fields) {
			// Element names must equal the field name exactly; for example, <mName> matches field
			// mName and calls setMName with the text, and elements that match no field are
			// skipped.
			if (f.getName().equals(properties[0])) {
				// 获取bean当前属性的set方法, 按照javabean的规范，set方法总是set＋属性名
				if(properties[1] != null){
					try {
						Method m = bean.getClass().getMethod("set"
								+ f.getName().substring(0, 1).toUpperCase()
								+ f.getName().substring(1), String.class);
						m.invoke(bean, properties[1]);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	private static String getMethod(Object bean, Field f) {
		String value = null;
		try {
			Method mGet = bean.getClass().getMethod("get"
					+ f.getName().substring(0, 1).toUpperCase()
					+ f.getName().substring(1));
			// Any reflection failure is printed and leaves the returned value null.
			value = (String) mGet.invoke(bean);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * 使用xmlpull解析数据
	 * @param resultClazz 数据节点对应的bean类
	 * @param inStream 数据流
	 * @return 解析得到的对象列表
	 */
	@SuppressWarnings("unchecked")
	public static Object parserXml(Class resultClazz, InputStream inStream,ArrayList<Img> mArrayList) {

		// 生成的对象
		Object resultBean = null;
		// pull解析器
		XmlPullParser parser = Xml.newPullParser();
		 // A fresh list is built and returned; the mArrayList argument is neither read nor filled.
		 ArrayList<Img> resultList = new ArrayList<Img>();
		try {
			// 为pull解析器设置要解析的数据
			parser.setInput(inStream, "UTF-8");
			int eventType = parser.getEventType();

			// 当没到数据末尾时继续解析
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG: // 当到达文档元素开始标签时，动态生成这个标签对应的类的对象，通过反射设值
					// 获取当前元素的名称
					String nodeName = parser.getName();

					// 如果数据节点名称对应类名，生成bean，并设置相关的属性
					if (nodeName.equals(resultClazz.getSimpleName())) {
						// With Img.class the trigger is an <Img> element, and newInstance needs a
						// public no-argument constructor.
						resultBean = resultClazz.newInstance();
					}

					// 通过反射设置bean的属性
					if (resultBean != null
							&& !nodeName.equals(resultClazz.getSimpleName())) {
						// nextText reads the child's text and moves the parser to that child's end
						// tag, so each property element must hold only text.
						String[] properties = new String[] { nodeName,
								parser.nextText() };

						// 为bean的属性设值
						setFields(resultBean, properties);
					}
					break;
				case XmlPullParser.END_TAG: // 当到达文档元素结束标签时，将生成对象加入list
					if (parser.getName().equals(resultClazz.getSimpleName())) {
						// Each closing </Img> adds the bean built since its start tag, and the
						// cast restricts the list to Img.
						resultList.add((Img)resultBean);
					}
					break;
				}
				// 产生下一个节点
				eventType = parser.next();
			}
			// The stream is closed only after a full parse; on any exception the error is printed
			// and the beans collected so far are returned.
			inStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
        return resultList;
	}
}
