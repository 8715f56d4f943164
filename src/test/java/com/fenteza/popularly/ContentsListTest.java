/*
 * Checks that Gson turns one page of JSON into a ContentsList: the next-page token as a string,
 * and each content entry in order with its main, reach and image fields.
 */
package com.fenteza.popularly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenteza.popularly.model.github.ContentsList;
import com.google.gson.Gson;

import org.junit.Test;

public class ContentsListTest {

    @Test
    public void gsonMapsPageThroughAnnotatedKeys() {
        ContentsList page = new Gson().fromJson("{\"nextPage\": \"2\", \"contents\": ["
                + "{\"main\": \"Title\", \"reach\": \"1.2k\", \"image\": \"https://img.example/a.png\"},"
                + "{\"main\": \"Other\"}]}", ContentsList.class);
        assertEquals("2", page.getNextPage());
        assertEquals(2, page.getContents().size());
        assertEquals("Title", page.getContents().get(0).getMain());
        assertEquals("1.2k", page.getContents().get(0).getReach());
        assertEquals("https://img.example/a.png", page.getContents().get(0).getImage());
        // The second entry has only a main key, so its reach is left null rather than empty.
        assertNull(page.getContents().get(1).getReach());
    }
}
