// Stand-in for the Ice 3.1-era Java runtime (not on Maven Central): only the members the EMCSpace code calls.
package IceInternal;

import java.nio.charset.StandardCharsets;

/**
 * Little-endian marshalling in Ice encoding 1.0 over one growable buffer. Writes append at the end;
 * reads advance their own position from the start, so a written stream can be read as is.
 */
public class BasicStream
{
    private byte[] buf = new byte[64];
    private int size;
    private int pos;

    public void writeByte(byte v)
    {
        if(size == buf.length)
        {
            buf = java.util.Arrays.copyOf(buf, buf.length * 2);
        }
        buf[size++] = v;
    }

    public byte readByte()
    {
        if(pos >= size)
        {
            throw new Ice.MarshalException("read past the end of the stream");
        }
        return buf[pos++];
    }

    public void writeBool(boolean v)
    {
        writeByte((byte)(v ? 1 : 0));
    }

    public boolean readBool()
    {
        return readByte() != 0;
    }

    public void writeInt(int v)
    {
        for(int i = 0; i < 4; i++)
        {
            writeByte((byte)(v >>> (8 * i)));
        }
    }

    public int readInt()
    {
        int v = 0;
        for(int i = 0; i < 4; i++)
        {
            v |= (readByte() & 0xff) << (8 * i);
        }
        return v;
    }

    public void writeLong(long v)
    {
        for(int i = 0; i < 8; i++)
        {
            writeByte((byte)(v >>> (8 * i)));
        }
    }

    public long readLong()
    {
        long v = 0;
        for(int i = 0; i < 8; i++)
        {
            v |= (readByte() & 0xffL) << (8 * i);
        }
        return v;
    }

    /** A size below 255 takes one byte; a larger one is byte 255 followed by an int. */
    public void writeSize(int v)
    {
        if(v < 255)
        {
            writeByte((byte)v);
        }
        else
        {
            writeByte((byte)255);
            writeInt(v);
        }
    }

    public int readSize()
    {
        int v = readByte() & 0xff;
        if(v == 255)
        {
            v = readInt();
            if(v < 0)
            {
                throw new Ice.MarshalException("negative size");
            }
        }
        return v;
    }

    /** The size of the UTF-8 bytes, then the bytes; null goes out as the empty string. */
    public void writeString(String v)
    {
        byte[] b = v == null ? new byte[0] : v.getBytes(StandardCharsets.UTF_8);
        writeSize(b.length);
        for(byte x : b)
        {
            writeByte(x);
        }
    }

    public String readString()
    {
        int n = readSize();
        if(n > size - pos)
        {
            throw new Ice.MarshalException("read past the end of the stream");
        }
        String v = new String(buf, pos, n, StandardCharsets.UTF_8);
        pos += n;
        return v;
    }

    public void writeStringSeq(String[] v)
    {
        writeSize(v == null ? 0 : v.length);
        for(int i = 0; v != null && i < v.length; i++)
        {
            writeString(v[i]);
        }
    }

    public String[] readStringSeq()
    {
        String[] v = new String[readSize()];
        for(int i = 0; i < v.length; i++)
        {
            v[i] = readString();
        }
        return v;
    }
}
