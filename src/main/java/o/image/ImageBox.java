/*
 * Keeps an image with cached short width and height and an integer height-to-width ratio, copied
 * from the holder's image only in the constructor, readSize or updateRatio, so they go stale until
 * one is called again.
 */
package o.image;

import o.graphics.ImageHolder;

/**
 * ImageBox 类用于存储图像及其尺寸等状态信息。
 */
public final class ImageBox {

    // 图像对象，用于存储实际的图像数据
    public ImageHolder picture;
    
    // 图像宽度
    public short width;
    
    // 图像高度
    public short height;
    
    // 图像的高宽比（高度 / 宽度），初始化为-1，表示未计算
    public short ratio = -1;
    
    // 时间戳，初始为-1，通过图像对象构造时置为0
    public long stamp = -1;
    
    // 模式标识
    public int mode = 0;

    /**
     * 默认构造函数
     */
    public ImageBox() {
    }

    /**
     * 构造函数，初始化图像对象并设置初始时间戳和尺寸
     * @param pic ImageHolder对象，要管理的图像
     */
    public ImageBox(ImageHolder pic) {
        this.picture = pic;
        this.stamp = 0;
        // The short cast keeps only the low 16 bits, so a width of 40000 becomes negative.
        this.width = (short) pic.image.getWidth();
        this.height = (short) pic.image.getHeight();
    }

    /**
     * 读取并更新图像的尺寸
     */
    public final void readSize() {
        // With no picture, earlier size values stay unchanged.
        if (this.picture != null) {
            this.width = (short) this.picture.image.getWidth();
            this.height = (short) this.picture.image.getHeight();
        }
    }

    /**
     * 更新图像的尺寸和高宽比
     */
    public final void updateRatio() {
        if (this.picture != null) {
            this.height = (short) this.picture.image.getHeight();
            this.width = (short) this.picture.image.getWidth();
            // Integer division truncates: height 300 and width 200 give 1, and height 100 and
            // width 200 give 0. A width of zero or below yields 1.
            this.ratio = (this.width > 0)
                    ? (short) (this.height / this.width)
                    : 1;
        }
    }
}
