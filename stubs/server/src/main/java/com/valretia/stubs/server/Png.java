/*
 * Stand-in for the shop server's images (captcha and placeholder pictures): not the real server.
 * Writes small RGB PNG files by hand (no AWT, so no fonts are needed) with a 3x5 digit font.
 */
package com.valretia.stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Png {
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001001001001",
            "111101111101111", "111101111001111"};

    private final int width;
    private final int height;
    private final int[] pixels;

    Png(int width, int height, int rgb) {
        this.width = width;
        this.height = height;
        pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
    }

    void rect(int x, int y, int rw, int rh, int rgb) {
        for (int j = Math.max(0, y); j < Math.min(height, y + rh); j++) {
            for (int i = Math.max(0, x); i < Math.min(width, x + rw); i++) {
                pixels[j * width + i] = rgb;
            }
        }
    }

    /** Draws the digits of text (other characters leave a gap) with cells of size s. */
    void text(String text, int x, int y, int s, int rgb) {
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') {
                String g = DIGITS[c - '0'];
                for (int k = 0; k < 15; k++) {
                    if (g.charAt(k) == '1') {
                        rect(x + (k % 3) * s, y + (k / 3) * s, s, s, rgb);
                    }
                }
            }
            x += 4 * s;
        }
    }

    byte[] bytes() {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int j = 0; j < height; j++) {
                raw.write(0);
                for (int i = 0; i < width; i++) {
                    int c = pixels[j * width + i];
                    raw.write(c >> 16 & 255);
                    raw.write(c >> 8 & 255);
                    raw.write(c & 255);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) {
                z.write(buf, 0, d.deflate(buf));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(width);
            hd.writeInt(height);
            hd.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream o = new DataOutputStream(out);
        o.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }

    /** The captcha picture: the code's digits on a light background with noise. */
    static byte[] captcha(String code, Random rnd) {
        Png p = new Png(120, 44, 0xF2F2E6);
        for (int k = 0; k < 60; k++) {
            p.rect(rnd.nextInt(120), rnd.nextInt(44), 2, 2, rnd.nextInt(0xFFFFFF));
        }
        for (int k = 0; k < code.length(); k++) {
            p.text(code.substring(k, k + 1), 10 + k * 27, 8 + rnd.nextInt(10), 5, 0x202080 + rnd.nextInt(0x60) * 0x10000);
        }
        return p.bytes();
    }

    /** A placeholder picture for any image name: a colour taken from the name, its digits drawn. */
    static byte[] placeholder(String name) {
        int hsh = name.hashCode();
        Png p = new Png(240, 240, 0x808080 | (hsh & 0x7F7F7F));
        p.rect(16, 16, 208, 208, 0xFFFFFF);
        p.rect(24, 24, 192, 192, 0x808080 | (hsh & 0x7F7F7F));
        p.text(name.replaceAll("[^0-9]", ""), 40, 100, 8, 0xFFFFFF);
        return p.bytes();
    }
}
