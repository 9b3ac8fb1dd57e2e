package evlelix.api.abstractedutilities.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

import net.fabricmc.loader.api.FabricLoader;

import evlelix.api.abstractedutilities.SafeMapper;

/**
 * AbstractedUtilities配置Mapper实现。
 * 方法: {@link #readOrWriteFor(String, Object, Class)}
 *
 * @param mapper 用于处理配置的内部Mapper。
 * @param modId  用于构建配置目录的标识符。
 */
public record FabricConfigMapper(ObjectMapper mapper, String modId) {
    /**
     * 用给定路径的文件读取或写入初始值。
     *
     * @param filename 相对于模组ID配置路径的路径。
     * @param fallback 写入文件的初始值。
     * @param clazz    用于读取配置文件的类，即{@code fallback}的类。
     */
    public <T> T readOrWriteFor(String filename, T fallback, Class<T> clazz) {
        // The path is built as config dir, then modId, then filename; e.g. modId "foo" and
        // filename "a.json" give "<configDir>/foo/a.json".
        var config = FabricLoader.getInstance().getConfigDir() + "/" + modId + "/" + filename;
        // A new SafeMapper is made per call, so no state is shared between reads.
        return new SafeMapper(mapper).readOrWrite(new File(config), fallback, clazz);
    }
}
