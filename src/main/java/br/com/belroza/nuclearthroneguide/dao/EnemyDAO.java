/*
 * Contract for loading enemies, split by whether each is a spoiler.
 */
package br.com.belroza.nuclearthroneguide.dao;

import br.com.belroza.nuclearthroneguide.dto.EnemyDTO;

import java.util.List;

public interface EnemyDAO {

    List<EnemyDTO> getEnemies(boolean spoilers);

}
