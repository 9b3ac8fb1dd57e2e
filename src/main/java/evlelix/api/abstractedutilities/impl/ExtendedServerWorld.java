package evlelix.api.abstractedutilities.impl;

/**
 * 一个扩展{@link ServerWorldView}的对象，指向服务器世界。
 */
public interface ExtendedServerWorld extends ServerWorldView {
}
