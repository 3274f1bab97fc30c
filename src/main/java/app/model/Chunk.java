package app.model;

import app.codec.Codec;

/**
 * 数据块：保存字节数据、其位置以及关联的编解码对象。
 */
public final class Chunk {

    /**
     * 与本块数据关联的编解码对象
     */
    public Codec codec;

    /**
     * 数据块的位置，-1 表示未赋值
     */
    public long     position = -1;

    /**
     * 数据内容
     */
    public byte[]   data;

}
