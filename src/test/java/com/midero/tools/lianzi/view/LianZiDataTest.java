/*
 * Checks that LianZiData, whose DataBean holds a frame of nested integer lists and a stroke count,
 * comes back whole from Java serialization, the form in which the test name says it travels in
 * dialog arguments.
 */
package com.midero.tools.lianzi.view;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class LianZiDataTest {

    @Test
    public void strokeDataTravelsWholeInTheDialogArguments() throws Exception {
        LianZiData.DataBean word = new LianZiData.DataBean();
        // A frame with one stroke made of two points, (10,20) and (30,40).
        word.setFrame(new ArrayList<>(Collections.singletonList(new ArrayList<>(Arrays.asList(
                new ArrayList<>(Arrays.asList(10, 20)), new ArrayList<>(Arrays.asList(30, 40)))))));
        word.setBihuashu(1);
        LianZiData data = new LianZiData();
        data.setData(new ArrayList<>(Collections.singletonList(word)));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // If any nested type were not Serializable, writeObject would throw
        // NotSerializableException here.
        new ObjectOutputStream(bytes).writeObject(data);
        LianZiData back = (LianZiData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        List<List<List<Integer>>> frame = back.getData().get(0).getFrame();
        // Reads the second point of the first stroke, which proves the innermost lists survived
        // the round trip.
        assertEquals(Arrays.asList(30, 40), frame.get(0).get(1));
        assertEquals(1, back.getData().get(0).getBihuashu());
    }
}
