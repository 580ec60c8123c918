/*
 * Tests XmlAdapter.parserXml on in-memory XML read as UTF-8 into Img beans. The cases show that
 * fields are filled from tags with matching names and unknown tags are ignored. An absent field
 * reads as an empty string, and a malformed document still returns the beans completed before the
 * error.
 */
package com.yy.DogLogo;

import static org.junit.Assert.assertEquals;

import com.yy.DogLogo.XmlAdapter.XmlAdapter;
import com.yy.DogLogo.bean.Img;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlAdapterTest {
	/**
	 * The result is cast back to ArrayList<Img> unchecked, hence the suppression.
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList<Img> parse(String xml) {
		return (ArrayList<Img>) XmlAdapter.parserXml(Img.class,
				new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), new ArrayList<Img>());
	}

	@Test
	public void readsBeansInOrderAndSkipsUnknownTags() {
		ArrayList<Img> list = parse("<Imgs><Img><mName>a</mName><colour>red</colour><mFile>a.png</mFile></Img>"
				+ "<Img><mName>b</mName><mLink>b.html</mLink></Img></Imgs>");
		assertEquals(2, list.size());
		assertEquals("a", list.get(0).getMName());
		assertEquals("a.png", list.get(0).getMFile());
		// The first Img has no mLink tag, so its getter yields an empty string.
		assertEquals("", list.get(0).getMLink());
		assertEquals("b", list.get(1).getMName());
		assertEquals("b.html", list.get(1).getMLink());
	}

	@Test
	public void brokenDocumentKeepsBeansReadBeforeTheFault() {
		// The second Img is never closed before </Imgs>, so only bean "a" survives.
		ArrayList<Img> list = parse("<Imgs><Img><mName>a</mName></Img><Img><mName>b</mName></Imgs>");
		assertEquals(1, list.size());
		assertEquals("a", list.get(0).getMName());
	}
}
